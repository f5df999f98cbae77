/*
 * One carousel slide: an image, a title, a link and a link_type that decides whether tapping it
 * jumps anywhere.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 顶部轮播图
 */
public class TopImgEntity {

    private String image;
    private String title;
    private String link; //跳转地址
    /**
     * 1 marks a slide that does not jump. A missing value reads as 0, which is not 1.
     */
    private int link_type; //1：不跳转

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }
}
