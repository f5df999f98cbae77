/*
 * Describes one shortcut entry as a type code, a drawable resource id and a label. getData builds
 * four entries whose type runs 0 to 3 in list order, so each entry's type equals its index.
 */
package com.solrovex.yjsx.entity;

import com.solrovex.yjsx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 在 HeadFragment（Head布局的fragment） 的四个按钮的bean文件
 */
public class ListFunctionEntity {
    private int type = 0;
    private int logo; //图标
    private String text; //左下角文字

    public ListFunctionEntity() {
    }

    public ListFunctionEntity(int type, int logo, String text) {
        this.type = type;
        this.logo = logo;
        this.text = text;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns a new list on each call, so callers may modify it without affecting later calls.
     */
    public static List<ListFunctionEntity> getData() {
        List<ListFunctionEntity> data = new ArrayList<>();
        data.add(new ListFunctionEntity(0, R.drawable.country_town, "文化古镇"));
        data.add(new ListFunctionEntity(1, R.drawable.country_agri, "体验农业"));
        data.add(new ListFunctionEntity(2, R.drawable.country_hotel, "乡村酒店"));
        data.add(new ListFunctionEntity(3, R.drawable.country_happy, "农 家 乐"));
        return data;
    }
}
