/*
 * Holds one hotel row of a list: id, name, picture, location text, grade, score, distance,
 * coordinates and two price fields. All fields are set through setters and start at Java defaults,
 * so the prices and strings are null and the numbers are 0 until filled.
 */
package com.solrovex.yjsx.entity;

import java.math.BigDecimal;

/**
 * Hotel item of the hotel list (findHotelList) and the route add-hotel screen.
 */
public class GZHotelListItemEntity {

    /**
     * The id is a String here, while ItemCommonEntity keeps its ids as long values.
     */
    private String id; //酒店id
    private String name; //名称
    private String url; //图片
    private String address; //地址
    private String theme; //主题
    private String business; //商圈
    private String county; //区县
    /**
     * The grade is an int here but a String in GZListScenicEntity, so code that sorts both kinds
     * of list by grade must treat them differently.
     */
    private int grade; //星级
    private float score; //评分
    /**
     * A float distance, 0 when unset, which cannot be told apart from a real zero.
     */
    private float distance; //距离
    private double lat; //纬度
    private double lng; //经度
    /**
     * lowRate and min_price are separate BigDecimal values, and either may be null. BigDecimal
     * keeps exact decimal prices, but its equals also compares scale: 199.5 and 199.50 are not
     * equal, while compareTo returns 0 for them.
     */
    private BigDecimal lowRate; //最低房价
    private BigDecimal min_price; //最低价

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

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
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

    public BigDecimal getLowRate() {
        return lowRate;
    }

    public void setLowRate(BigDecimal lowRate) {
        this.lowRate = lowRate;
    }

    public BigDecimal getMin_price() {
        return min_price;
    }

    public void setMin_price(BigDecimal min_price) {
        this.min_price = min_price;
    }
}
