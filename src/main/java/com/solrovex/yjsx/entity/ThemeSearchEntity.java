/*
 * Pairs an int type with a text label, and builds a fixed list of eight such choices.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class ThemeSearchEntity {

    /**
     * The default of 0 is always replaced, since the only constructor sets type.
     */
    private int type = 0;
    private String value;

    public ThemeSearchEntity(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns a new list of eight entries on each call, each with a type equal to its position, 0
     * through 7. The list index therefore matches the type only while the list keeps this order.
     */
    public static final List<ThemeSearchEntity> getData() {
        List<ThemeSearchEntity> list = new ArrayList<>();
        list.add(new ThemeSearchEntity(0, "都市游"));
        list.add(new ThemeSearchEntity(1, "古镇古村"));
        list.add(new ThemeSearchEntity(2, "风景名胜"));
        list.add(new ThemeSearchEntity(3, "亲子游"));
        list.add(new ThemeSearchEntity(4, "民俗体验"));
        list.add(new ThemeSearchEntity(5, "风光摄影"));
        list.add(new ThemeSearchEntity(6, "滑雪"));
        list.add(new ThemeSearchEntity(7, "游乐场"));
        return list;
    }
}
