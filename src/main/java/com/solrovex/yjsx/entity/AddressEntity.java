/*
 * Holds one nearby place: its name and address, its coordinates and its distance. It is filled
 * either all at once through the five-argument constructor or field by field through setters after
 * the empty constructor.
 */
package com.solrovex.yjsx.entity;

/**
 * Public toilet found near the user (findToiletList): name, address, position and distance in
 * metres.
 */
public class AddressEntity {

    private String name; //名称
    private String address; //地址
    /**
     * Longitude comes before latitude here and in the constructor, so a caller passing (lat, lng)
     * puts the point elsewhere without any error.
     */
    private double lng; //经度
    private double lat; //纬度
    private double distance; //距离(米)

    public AddressEntity() {
    }

    /**
     * The argument order is name, address, lng, lat, distance, and all three numbers are doubles,
     * so the compiler cannot catch a swapped pair.
     */
    public AddressEntity(String name, String address, double lng, double lat, double distance) {
        this.name = name;
        this.address = address;
        this.lng = lng;
        this.lat = lat;
        this.distance = distance;
    }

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

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
