/*
 * Holds ten coupon fields, set one by one through setters or seven at once through the
 * constructor. Every field is a String or an int, so the whole object serializes as is. No
 * serialVersionUID is declared, so the default one follows the class's field layout.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * Coupon of a product or shop, and of the user's coupon list. Serializable: UseCouponActivity gets
 * the list and hands back the picked one in an Intent.
 */
public class ListCouponEntity implements Serializable {

    private String coupon_id; //优惠券id
    private String coupon_name; //优惠券名称
    /**
     * Threshold and discount are whole ints, while the face value coupon_money is a String.
     * enough_money 100 with cut_money 20 reads as "spend 100, save 20".
     */
    private int enough_money; //满多少
    private int cut_money; //减多少
    private String start_date; //开始日期
    private String end_date; //结束日期
    private String isuse; //是否可使用 "1"可使用
    private String ishave; //是否已领取 "0"未领取
    private String s_id; //商户id
    private String coupon_money; //面额

    public ListCouponEntity() {
    }

    /**
     * Arguments come in a different order than the fields: isuse first, then coupon_id, then s_id.
     * enough_money and cut_money stay 0 and ishave stays null, so an object built here carries no
     * threshold or discount.
     */
    public ListCouponEntity(String isuse, String coupon_id, String s_id, String coupon_money, String coupon_name, String start_date, String end_date) {
        this.isuse = isuse;
        this.coupon_id = coupon_id;
        this.s_id = s_id;
        this.coupon_money = coupon_money;
        this.coupon_name = coupon_name;
        this.start_date = start_date;
        this.end_date = end_date;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public int getEnough_money() {
        return enough_money;
    }

    public void setEnough_money(int enough_money) {
        this.enough_money = enough_money;
    }

    public int getCut_money() {
        return cut_money;
    }

    public void setCut_money(int cut_money) {
        this.cut_money = cut_money;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getIsuse() {
        return isuse;
    }

    public void setIsuse(String isuse) {
        this.isuse = isuse;
    }

    public String getIshave() {
        return ishave;
    }

    public void setIshave(String ishave) {
        this.ishave = ishave;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }
}
