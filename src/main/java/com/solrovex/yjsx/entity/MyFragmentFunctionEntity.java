/*
 * Holds one function button, built by the four-argument constructor, whose parameters follow the
 * field order, or empty and then filled by setters.
 */
package com.solrovex.yjsx.entity;

/**
 * Function button of the "my" page (local data from MDatabase).
 */
public class MyFragmentFunctionEntity {

    private int id; //功能id
    private String tag; //名称
    /**
     * A button carries both a remote icon string and a local resource int, stored independently.
     * An icon2 of 0 means no resource was set, since Android never uses 0 as a resource id.
     */
    private String icon; //图标url
    private int icon2; //本地图标资源id

    public MyFragmentFunctionEntity() {
    }

    public MyFragmentFunctionEntity(int id, String tag, String icon, int icon2) {
        this.id = id;
        this.tag = tag;
        this.icon = icon;
        this.icon2 = icon2;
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
}
