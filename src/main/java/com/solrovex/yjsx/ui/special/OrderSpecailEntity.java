/*
 * The result of placing a specialty product order: its order number, product name, image and the
 * amount to pay.
 */
package com.solrovex.yjsx.ui.special;

import java.math.BigDecimal;

/**
 * 特产下单结果
 */
public class OrderSpecailEntity {

    /**
     * Kept as a string, so leading zeros and long numbers survive unchanged.
     */
    private String order_no; //订单号
    private String pro_name;
    private String image_url;
    /**
     * BigDecimal keeps the amount exact. ProductOrderPrice.getPrice formats it to two places and
     * turns null into 0.00.
     */
    private BigDecimal order_apliy_price; //实付金额

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public BigDecimal getOrder_apliy_price() {
        return order_apliy_price;
    }

    public void setOrder_apliy_price(BigDecimal order_apliy_price) {
        this.order_apliy_price = order_apliy_price;
    }
}
