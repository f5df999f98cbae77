/*
 * Describes one food discount: a type code, a discount rate and a fixed reduction amount.
 */
package com.solrovex.yjsx.ui.food.bean;

/**
 * 餐饮优惠活动
 */
public class DiscountEntity {

    /**
     * Both amount fields are always present, and this code tells which one applies.
     */
    private String type; //1：折扣 2：立减
    private float discount; //折扣
    private float theminus; //立减金额

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getTheminus() {
        return theminus;
    }

    public void setTheminus(float theminus) {
        this.theminus = theminus;
    }
}
