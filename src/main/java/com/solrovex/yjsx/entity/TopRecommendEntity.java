package com.solrovex.yjsx.entity;

/**
 * One of the three recommended shops on top of the old list screens (the "recommend" array of a
 * list answer).
 */
public class TopRecommendEntity {

    private String id; //id
    private String name; //名称
    private String image; //图片
    private String pro_name; //推荐产品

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

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }
}
