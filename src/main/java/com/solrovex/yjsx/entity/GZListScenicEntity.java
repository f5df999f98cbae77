/*
 * Holds one scenic-spot row of a list: id, name, picture, address, theme, grade, area fields, two
 * price fields, score, distance and coordinates. Every field is set through setters and starts at
 * its Java default, null or 0.
 */
package com.solrovex.yjsx.entity;

import java.math.BigDecimal;

/**
 * Scenic spot item of the scenic list (showViewsByPage) and the route add-scenic screen.
 */
public class GZListScenicEntity {

    private String id; //景区id
    private String name; //名称
    private String image; //图片
    private String address; //地址
    private String theme; //主题
    /**
     * The grade is text such as 4A, not a number, unlike the int grade of hotels.
     */
    private String grade; //等级 3A/4A/5A
    private String business; //商圈
    private String county; //区县
    /**
     * The settlement price is a String while min_price is a BigDecimal, so the settlement price
     * must be parsed before the two can be compared or added.
     */
    private String settlement; //结算价
    /**
     * min_price is null until set; calling methods on it unchecked throws NullPointerException.
     */
    private BigDecimal min_price; //最低价
    private float score; //评分
    /**
     * The distance is a float here but an int in GZScenicInforEntity. A cast drops the fraction,
     * so 1234.7 becomes 1234.
     */
    private float distance; //距离(米)
    /**
     * Latitude is declared before longitude, the same order as the hotel entities.
     */
    private double lat; //纬度
    private double lng; //经度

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

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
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

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public BigDecimal getMin_price() {
        return min_price;
    }

    public void setMin_price(BigDecimal min_price) {
        this.min_price = min_price;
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
}
