/*
 * Holds an image, a name and a type string. The two-argument constructor sets only image and name,
 * so type stays null until setType is called. The no-argument constructor leaves all three null.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 文旅轮播
 */
public class CultureTourBean {

    private String image;
    private String name;
    private String type; //跳转类型

    public CultureTourBean() {
    }

    public CultureTourBean(String image, String name) {
        this.image = image;
        this.name = name;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
