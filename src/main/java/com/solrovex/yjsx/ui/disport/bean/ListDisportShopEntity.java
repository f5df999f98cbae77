/*
 * Holds one entertainment shop's listing fields with plain getters and setters. Every setter
 * stores its value as given, and nothing is computed or checked.
 */
package com.solrovex.yjsx.ui.disport.bean;

import java.math.BigDecimal;

/**
 * 娱乐商家
 */
public class ListDisportShopEntity {

    /**
     * The id is held as a String, not as a number.
     */
    private String id;
    private String name;
    private String url; //图片
    /**
     * grade and score are stored separately; nothing here relates or converts them.
     */
    private float grade; //评分
    private float score; //评分
    private String business; //商圈
    private String county; //区县
    private String address;
    private String phone;
    /**
     * Money amounts use BigDecimal, so decimal prices stay exact, unlike the float ratings and
     * distance; they are null until set.
     */
    private BigDecimal min_price; //最低价
    private BigDecimal consume; //人均消费
    /**
     * Unset float and double fields read as 0, which cannot be told apart from a real zero.
     */
    private float distance; //距离(米)
    private double lat;
    private double lng;
    /**
     * The type code is text, so compare it with "1" or "2", not with integers.
     */
    private String avtivity_type; //1：减免 2：优惠券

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

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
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

    /**
     * The accessor names keep the underscore, giving the bean property min_price.
     */
    public BigDecimal getMin_price() {
        return min_price;
    }

    public void setMin_price(BigDecimal min_price) {
        this.min_price = min_price;
    }

    public BigDecimal getConsume() {
        return consume;
    }

    public void setConsume(BigDecimal consume) {
        this.consume = consume;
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

    public String getAvtivity_type() {
        return avtivity_type;
    }

    public void setAvtivity_type(String avtivity_type) {
        this.avtivity_type = avtivity_type;
    }
}
