/*
 * Holds the amounts of an order as BigDecimal so sums keep exact cents, along with its discount
 * list. It also offers a static helper that formats any amount for display.
 */
package com.solrovex.yjsx.ui.order.entity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 订单金额
 */
public class ProductOrderPrice {

    private BigDecimal unit_price; //单价
    private BigDecimal price; //实付金额
    private BigDecimal total_price; //合计价格
    private BigDecimal mail_price; //运费
    /**
     * Stays null until set, so check it before iterating.
     */
    private List<SaleEntity> coupon_info; //优惠

    public BigDecimal getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(BigDecimal unit_price) {
        this.unit_price = unit_price;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getTotal_price() {
        return total_price;
    }

    public void setTotal_price(BigDecimal total_price) {
        this.total_price = total_price;
    }

    public BigDecimal getMail_price() {
        return mail_price;
    }

    public void setMail_price(BigDecimal mail_price) {
        this.mail_price = mail_price;
    }

    public List<SaleEntity> getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(List<SaleEntity> coupon_info) {
        this.coupon_info = coupon_info;
    }

    /**
     * 价格显示：保留两位小数，null 显示为 0.00
     */
    public static String getPrice(BigDecimal price) {
        if (price == null) {
            return "0.00";
        }
        // Rounds half up to two places, so 12.345 becomes 12.35 and 12 becomes 12.00. This static
        // method shares its name with the instance getter, and the argument decides which one
        // runs.
        return price.setScale(2, RoundingMode.HALF_UP).toString();
    }
}
