/*
 * One discount entry of an order: a type code, a display name and an amount, all kept as strings.
 */
package com.solrovex.yjsx.ui.order.entity;

/**
 * 订单优惠
 */
public class SaleEntity {

    /**
     * Compare the type as the string "4", not the number.
     */
    private String type; //优惠类型 4：连住优惠
    private String name; //优惠名称
    private String value; //优惠金额

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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
