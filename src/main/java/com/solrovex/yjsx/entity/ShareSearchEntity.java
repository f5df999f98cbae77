/*
 * Pairs a display string with a selected flag, and builds a fixed list of such choices that all
 * start unselected.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class ShareSearchEntity {

    private String value;
    private boolean isSelected = false;

    public ShareSearchEntity(String value, boolean isSelected) {
        this.value = value;
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Builds a new list of six entries on each call, so a selection made on one returned list
     * never shows up in another. Two labels have spaces inside them, so matching against them must
     * use the exact string.
     */
    public static final List<ShareSearchEntity> getData() {
        List<ShareSearchEntity> list = new ArrayList<>();
        list.add(new ShareSearchEntity("景点门票", false));
        list.add(new ShareSearchEntity("美食餐饮", false));
        list.add(new ShareSearchEntity("酒店住宿", false));
        list.add(new ShareSearchEntity("休闲购物", false));
        list.add(new ShareSearchEntity("乡 村 游", false));
        list.add(new ShareSearchEntity("全    部", false));
        return list;
    }
}
