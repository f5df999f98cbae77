/*
 * Holds four strings (id, name, image and time) with getter/setter pairs. Time is free text with
 * no format enforced, and every field starts null.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 景点
 */
public class ScenicBean {

    private String id;
    private String name;
    private String image;
    private String time;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
