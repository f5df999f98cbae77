/*
 * Holds one product row, built either all at once by the eight-argument constructor, whose
 * parameters follow the field order, or empty and then filled by setters.
 */
package com.solrovex.yjsx.entity;

/**
 * Product item of the product list (local data from MDatabase).
 */
public class ListProductEntity {

    private String id; //产品id
    private String icon; //图片
    private String name; //名称
    private float score; //评分
    private int selled; //已售
    /**
     * The original price is a whole int while the current price is a float, so a 99 list price can
     * sit beside a 79.9 current price, and any difference needs float arithmetic.
     */
    private int price; //原价
    private float showPrice; //现价
    private String sale; //优惠

    public ListProductEntity() {
    }

    /**
     * Stores each argument as given, with no null or range check; scores, counts and prices may be
     * any value, negatives included.
     */
    public ListProductEntity(String id, String icon, String name, float score, int selled, int price, float showPrice, String sale) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.score = score;
        this.selled = selled;
        this.price = price;
        this.showPrice = showPrice;
        this.sale = sale;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getSelled() {
        return selled;
    }

    public void setSelled(int selled) {
        this.selled = selled;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public float getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(float showPrice) {
        this.showPrice = showPrice;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
