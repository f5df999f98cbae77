/*
 * One activity item of the kind listed in DestEntity's activity section: an id, a title, an image,
 * and a type that tells which kind of target the item jumps to.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 活动
 */
public class ActivityBean {

    private String id;
    private String type; //跳转类型
    private String title;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
