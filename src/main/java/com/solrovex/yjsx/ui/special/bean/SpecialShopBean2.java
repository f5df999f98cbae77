/*
 * Holds a specialty shop's contact details, description, map position and picture list for
 * display.
 */
package com.solrovex.yjsx.ui.special.bean;

import java.util.List;

/**
 * 特产商家信息
 */
public class SpecialShopBean2 {

    private String name;
    private String address;
    /**
     * Kept as a string, so the number is shown exactly as stored.
     */
    private String phone;
    private String intro; //介绍
    /**
     * Latitude and longitude are strings, so they must be parsed before any map or distance use,
     * and a missing value stays null.
     */
    private String lat;
    private String lng;
    /**
     * Stays null until set, so check it before reading its size.
     */
    private List<String> merchantPics; //商家图片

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<String> getMerchantPics() {
        return merchantPics;
    }

    public void setMerchantPics(List<String> merchantPics) {
        this.merchantPics = merchantPics;
    }
}
