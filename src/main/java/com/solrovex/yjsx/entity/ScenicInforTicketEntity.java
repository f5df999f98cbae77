/*
 * Holds one ticket product for a scenic spot: ids, product class and name, picture, texts for
 * booking, costs, terms and use, an original price, a sold count, coupon strings, a price string,
 * a URL and a type flag. There is only the default constructor, so all data arrives through
 * setters. type chooses between TYPE0 and TYPE1 and starts as TYPE0. price and url start as
 * non-null strings, while every other reference field starts null.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * 门票信息
 */
public class ScenicInforTicketEntity {

    /**
     * These are the two values intended for type. setType does not check its argument, so any int
     * can be stored.
     */
    public static final int TYPE0 = 0;//普通券
    public static final int TYPE1 = 1;//礼包券

    private String id;
    private String s_id;
    private String pro_class;//门票类型（年票  套票 联票...）
    private String pro_name;
    private String pro_pic;
    private String pro_text;
    private String pro_type;//费用描述 医保/社保报销：新余人社、医保报销 免票：门市免票、现场免票...
    /**
     * original_price is an int, while price is a String. Comparing the two needs price parsed
     * first, and that parse fails on non-numeric text.
     */
    private int original_price;
    private int sold;
    /**
     * The coupon list starts null, so callers must check for null before iterating. setConpon
     * stores the given list reference without copying it.
     */
    private List<String> conpon;//优惠券
    private String reserve_des; //预订说明
    private String reserve_notice; //预定须知
    private String cost_des; //费用说明
    private String provision; //预定条款
    private String use_des;//使用说明

    private String reserve_time;//预订时间
    /**
     * price starts as "0", so an entity whose price was never set parses as zero instead of
     * failing on null.
     */
    private String price = "0";

    /**
     * url starts as an empty string rather than null, so reading it never yields null unless
     * setUrl(null) is called.
     */
    private String url = "";
    /**
     * The type defaults to the ordinary coupon kind, TYPE0, until setType changes it.
     */
    private int type = TYPE0;

    public List<String> getConpon() {
        return conpon;
    }

    public void setConpon(List<String> conpon) {
        this.conpon = conpon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getPro_class() {
        return pro_class;
    }

    public void setPro_class(String pro_class) {
        this.pro_class = pro_class;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public String getPro_text() {
        return pro_text;
    }

    public void setPro_text(String pro_text) {
        this.pro_text = pro_text;
    }

    public String getPro_type() {
        return pro_type;
    }

    public void setPro_type(String pro_type) {
        this.pro_type = pro_type;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReserve_des() {
        return reserve_des;
    }

    public void setReserve_des(String reserve_des) {
        this.reserve_des = reserve_des;
    }

    public String getReserve_notice() {
        return reserve_notice;
    }

    public void setReserve_notice(String reserve_notice) {
        this.reserve_notice = reserve_notice;
    }

    public String getCost_des() {
        return cost_des;
    }

    public void setCost_des(String cost_des) {
        this.cost_des = cost_des;
    }

    public String getProvision() {
        return provision;
    }

    public void setProvision(String provision) {
        this.provision = provision;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public void setReserve_time(String reserve_time) {
        this.reserve_time = reserve_time;
    }

    public String getUse_des() {
        return use_des;
    }

    public void setUse_des(String use_des) {
        this.use_des = use_des;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
