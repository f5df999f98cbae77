/*
 * Holds one discount line of a hotel order, its name and its amount both kept as raw strings.
 */
package com.solrovex.yjsx.ui.order.entity;

/**
 * 酒店订单优惠
 */
public class HotelRate2 {

    private String name; //优惠名称
    private String value; //优惠金额

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
