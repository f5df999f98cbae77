/*
 * Holds four strings (id_polinfo, type, title and titleicon) read and written through matching
 * getters and setters. The identifier lives in id_polinfo rather than in an id field as in the
 * other beans of this package, so code looking for getId will not find it here.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 首页历史资讯
 */
public class PoloInfoBean {

    private String id_polinfo; //资讯ID
    private String type; //跳转类型
    private String title;
    private String titleicon; //标题图片

    public String getId_polinfo() {
        return id_polinfo;
    }

    public void setId_polinfo(String id_polinfo) {
        this.id_polinfo = id_polinfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleicon() {
        return titleicon;
    }

    public void setTitleicon(String titleicon) {
        this.titleicon = titleicon;
    }
}
