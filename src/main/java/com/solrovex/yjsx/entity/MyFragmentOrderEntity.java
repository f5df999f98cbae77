/*
 * Holds one order-state button and its count, built by the six-argument constructor or empty and
 * then filled by setters.
 */
package com.solrovex.yjsx.entity;

/**
 * Order-state button of the "my" page (local data from MDatabase) with its count badge.
 */
public class MyFragmentOrderEntity {

    private int id; //状态id
    private String tag; //名称
    private String icon; //图标url
    /**
     * A resource id int, where 0 is Android's null resource id.
     */
    private int icon2; //本地图标资源id
    /**
     * show and number are independent: a number of 3 is kept even while show is false, and show
     * can be true with a number of 0.
     */
    private boolean show; //是否显示数量
    private int number; //数量

    public MyFragmentOrderEntity() {
    }

    /**
     * Parameters follow the field order and are stored as given, with no checks.
     */
    public MyFragmentOrderEntity(int id, String tag, String icon, int icon2, boolean show, int number) {
        this.id = id;
        this.tag = tag;
        this.icon = icon;
        this.icon2 = icon2;
        this.show = show;
        this.number = number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIcon2() {
        return icon2;
    }

    public void setIcon2(int icon2) {
        this.icon2 = icon2;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
