/*
 * Holds one map marker, set and read through plain accessors without checks, with its position
 * stored as the AMap SDK's LatLng type.
 */
package com.solrovex.yjsx.entity;

import com.amap.api.maps.model.LatLng;

/**
 * One marker of the map screens: name, address, position and distance.
 */
public class MapMarkerItemEntity {

    private String name; //名称
    private String address; //地址
    /**
     * Despite its name, this holds both latitude and longitude, and it is null until set.
     */
    private LatLng lng; //经纬度
    private double distance; //距离
    /**
     * Defaults to 0 when never set, which is distinct from -1.
     */
    private int nearFlag; //周边标识 -1不显示详情

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLng() {
        return lng;
    }

    public void setLng(LatLng lng) {
        this.lng = lng;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getNearFlag() {
        return nearFlag;
    }

    public void setNearFlag(int nearFlag) {
        this.nearFlag = nearFlag;
    }
}
