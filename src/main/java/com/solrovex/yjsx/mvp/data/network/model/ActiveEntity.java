/*
 * Holds one latest-activity item: an image address and a name.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 最新活动
 */
public class ActiveEntity {

    private String image; //图片
    private String name; //名称

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
