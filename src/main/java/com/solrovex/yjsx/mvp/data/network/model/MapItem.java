/*
 * One map marker: an id, a name, a rating, a distance in meters, coordinates and a list of images,
 * each a CommonBean whose url holds a picture address. Because it is Serializable, the whole
 * marker can be put into a Bundle. That works only because every field type, CommonBean included,
 * is serializable too.
 */
package com.solrovex.yjsx.mvp.data.network.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 地图标注点
 */
public class MapItem implements Serializable {

    private String id;
    private String name;
    /**
     * BigDecimal keeps a score such as 4.5 exact for display.
     */
    private BigDecimal score; //评分
    private double distance; //距离(米)
    /**
     * Plain doubles, so an item sent without coordinates sits at 0,0.
     */
    private double lat;
    private double lng;
    private List<CommonBean> image; //图片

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

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<CommonBean> getImage() {
        return image;
    }

    public void setImage(List<CommonBean> image) {
        this.image = image;
    }
}
