/*
 * Describes the product an order is placed for, from its names and prices to hotel stay dates. It
 * implements Serializable so a whole instance can travel inside an Intent extra, which means every
 * field must itself be serializable; String, float, long and Date all are. Nothing is validated
 * here, and fields stay null or zero until they are set.
 */
package com.solrovex.yjsx.ui.order.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 下单的产品, handed to the order screens as the "product" extra.
 */
public class ProductDetailEntity implements Serializable {

    private String s_id;
    private String m_id;
    private String pro_id;
    private String name; //产品名称
    /**
     * price and price1 are separate fields, one a float and one a string, and setting one does not
     * update the other.
     */
    private float price; //价格
    private String price1; //价格
    private String coupon_no; //优惠券类型
    private String des; //说明
    private String open_time; //开放时间
    private String reserve_notice; //预订须知
    /**
     * Stays 0 when no rule is set, since a primitive long cannot be null.
     */
    private long sale_rule_id; //酒店销售规则
    /**
     * Check-in and check-out stay null until set. Date is mutable, so a caller that changes the
     * returned object also changes the one held here.
     */
    private Date in; //入住
    private Date out; //离店

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getReserve_notice() {
        return reserve_notice;
    }

    public void setReserve_notice(String reserve_notice) {
        this.reserve_notice = reserve_notice;
    }

    public long getSale_rule_id() {
        return sale_rule_id;
    }

    public void setSale_rule_id(long sale_rule_id) {
        this.sale_rule_id = sale_rule_id;
    }

    public Date getIn() {
        return in;
    }

    public void setIn(Date in) {
        this.in = in;
    }

    public Date getOut() {
        return out;
    }

    public void setOut(Date out) {
        this.out = out;
    }
}
