package com.solrovex.yjsx.entity;

/**
 * Banner picture of a list screen (images / activityList of GZInforEntity).
 */
public class GZInforActivity {

    private String image; //图片

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
