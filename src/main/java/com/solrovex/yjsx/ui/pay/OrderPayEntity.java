/*
 * Bundles what the payment screen shows and sends for one unpaid order. Serializable lets it ride
 * in an Intent extra, so every field must stay serializable.
 */
package com.solrovex.yjsx.ui.pay;

import java.io.Serializable;

/**
 * 待支付订单, handed to PayActivity as the "order" extra.
 */
public class OrderPayEntity implements Serializable {

    private String image;
    private String title;
    /**
     * The amount is kept as a string, so it is shown as given and any arithmetic needs parsing
     * first.
     */
    private String price; //支付金额
    private String order_no; //订单号
    private String type; //订单类型

    public OrderPayEntity() {
    }

    /**
     * Fills all five fields in one step; the no-argument constructor leaves them null for the
     * setters to fill.
     */
    public OrderPayEntity(String image, String title, String price, String order_no, String type) {
        this.image = image;
        this.title = title;
        this.price = price;
        this.order_no = order_no;
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
