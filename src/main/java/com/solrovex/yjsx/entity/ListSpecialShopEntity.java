/*
 * Holds one specialty shop, filled through setters. Unset strings and min_price stay null, and
 * score stays 0.
 */
package com.solrovex.yjsx.entity;

import java.math.BigDecimal;

/**
 * Specialty shop item of the specialty list (findProductSpetialty).
 */
public class ListSpecialShopEntity {

    /**
     * Here id holds the merchant and m_id the store, the reverse of ListFoodShopEntity, so code
     * moving values between the two must not copy id to id.
     */
    private String id; //商户id
    private String m_id; //门店id
    private String name; //名称
    private String url; //图片
    private String business; //商圈
    /**
     * Null when never set, so check for null before formatting or comparing.
     */
    private BigDecimal min_price; //最低价
    private float score; //评分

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

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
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
}
