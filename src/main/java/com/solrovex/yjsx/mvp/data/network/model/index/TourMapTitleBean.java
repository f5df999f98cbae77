/*
 * Holds a category's id, name and image as strings, each with a getter and setter, all null until
 * set and unchecked.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 景图分类
 */
public class TourMapTitleBean {

    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
