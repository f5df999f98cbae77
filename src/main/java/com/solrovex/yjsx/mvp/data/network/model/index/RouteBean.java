/*
 * Holds one route's id, title and image with its time, distance and recommend values. Time and
 * distance are strings, while recommend is a primitive float, so recommend reads 0.0 when never
 * set while the others read null.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 线路
 */
public class RouteBean {

    private String id;
    private String title;
    private String image;
    /**
     * Kept as text, so arithmetic such as summing hours over several routes needs a parse that
     * copes with null.
     */
    private String time; //游玩时长(小时)
    private String distance; //全路程(公里)
    private float recommend; //推荐指数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public float getRecommend() {
        return recommend;
    }

    public void setRecommend(float recommend) {
        this.recommend = recommend;
    }
}
