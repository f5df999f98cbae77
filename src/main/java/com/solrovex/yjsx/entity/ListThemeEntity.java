/*
 * Holds one theme-line product, filled field by field through setters with no constructor beyond
 * the implicit one, and with no field derived from another.
 */
package com.solrovex.yjsx.entity;

/**
 * Theme line product of the theme home and theme list screens.
 */
public class ListThemeEntity {

    private String id; //产品id
    private String pro_name; //产品名称
    private String pro_feature; //产品特色
    private String image_url; //图片
    /**
     * Both prices are whole ints, so a sale price of 199 against a store price of 259 gives a
     * saving of 60 by integer subtraction; fractional amounts cannot be stored.
     */
    private int sale_price; //销售价
    private int price; //门店价
    /**
     * pro_sold_num and sold are independent counts; setting one leaves the other at 0.
     */
    private int pro_sold_num; //已售
    private int sold; //已售
    /**
     * A float rating that defaults to 0 when unset.
     */
    private float score; //评分

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_feature() {
        return pro_feature;
    }

    public void setPro_feature(String pro_feature) {
        this.pro_feature = pro_feature;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getSale_price() {
        return sale_price;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPro_sold_num() {
        return pro_sold_num;
    }

    public void setPro_sold_num(int pro_sold_num) {
        this.pro_sold_num = pro_sold_num;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
