/*
 * Holds a name and an image string with getters and setters. There is no url field here, so only
 * those two values are carried.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 视频
 */
public class VideoBean {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
