package com.solrovex.yjsx.entity;

import java.math.BigDecimal;

/**
 * Recommended shop of a list answer ("recommend"). MListTaskV hands these to screens that read them
 * as TopRecommendEntity, hence the superclass.
 */
public class ListTopRecomendEntity extends TopRecommendEntity {

    private String m_id; //商户id
    private String url; //图片
    private String address; //地址
    private BigDecimal min_price; //最低价
    private float distance; //距离
    private double lat; //纬度
    private double lng; //经度

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public BigDecimal getMin_price() {
        return min_price;
    }

    public void setMin_price(BigDecimal min_price) {
        this.min_price = min_price;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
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
}
