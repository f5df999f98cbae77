/*
 * Data for one menu button: icon address, title and the url it opens. The three-argument
 * constructor builds a button in code, while the no-argument one leaves all three null for setters
 * to fill.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 菜单按钮: icon, title and the solrovex:// or web url it opens.
 */
public class MenuEntity {

    private String icon; //图标
    private String title; //名称
    private String url; //跳转地址

    public MenuEntity() {
    }

    public MenuEntity(String icon, String title, String url) {
        this.icon = icon;
        this.title = title;
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
