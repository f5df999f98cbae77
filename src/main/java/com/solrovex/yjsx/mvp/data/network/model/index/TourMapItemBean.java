/*
 * Holds a point's id, name and latitude/longitude. Lat and lng are primitive doubles, so an
 * instance never given coordinates reads 0.0, 0.0 and would sit at that location rather than being
 * skipped.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

/**
 * 景图标注点
 */
public class TourMapItemBean {

    private String id;
    private String name;
    private double lat;
    private double lng;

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
}
