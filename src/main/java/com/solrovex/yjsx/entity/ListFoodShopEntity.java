/*
 * Holds one food shop, filled field by field through setters, since only the implicit constructor
 * exists. Money values are BigDecimal and stay null when never set. Distance, ratings and
 * coordinates are primitives that default to 0, so a missing value cannot be told apart from a
 * real zero.
 */
package com.solrovex.yjsx.entity;

import java.math.BigDecimal;

/**
 * Food shop (商户/门店) item of the food list, food details and special-food screens.
 */
public class ListFoodShopEntity {

    private String id; //门店id
    private String m_id; //商户id
    private String name; //名称
    /**
     * url and image are separate fields; each is stored on its own and neither falls back to the
     * other.
     */
    private String url; //图片
    private String image; //图片
    private String address; //地址
    private String phone; //电话
    private String intro; //简介
    private String business; //商圈
    private String county; //区县
    /**
     * The getter and setter follow the avtivity_type spelling, so renaming the field also changes
     * the bean property name.
     */
    private String avtivity_type; //活动类型
    /**
     * BigDecimal keeps amounts such as 35.5 exact where float would not, but callers must handle
     * null before comparing or formatting.
     */
    private BigDecimal consume; //人均消费
    private BigDecimal min_price; //最低价
    private float distance; //距离(米)
    /**
     * grade and score are separate floats; setting one leaves the other unchanged.
     */
    private float grade; //评分
    private float score; //评分
    /**
     * A shop never given coordinates reports 0.0, 0.0, which is a real point on the map, so check
     * for it before placing a marker.
     */
    private double lat; //纬度
    private double lng; //经度

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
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

    public String getAvtivity_type() {
        return avtivity_type;
    }

    public void setAvtivity_type(String avtivity_type) {
        this.avtivity_type = avtivity_type;
    }

    public BigDecimal getConsume() {
        return consume;
    }

    public void setConsume(BigDecimal consume) {
        this.consume = consume;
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
