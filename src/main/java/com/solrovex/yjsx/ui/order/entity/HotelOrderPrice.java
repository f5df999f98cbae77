/*
 * Holds the price breakdown of a hotel order through plain accessors: per-date rate lists, a
 * BigDecimal total, a float price that starts at 0, and coupon details.
 */
package com.solrovex.yjsx.ui.order.entity;

import java.math.BigDecimal;
import java.util.List;

public class HotelOrderPrice {

    private List<HotelRate> ratesMap;
    private List<HotelRate> saleMap;
    /**
     * BigDecimal keeps the exact decimal digits of the total; it stays null until set.
     */
    private BigDecimal total_price;// 合计价格
    private float price = 0;
    private List<HotelRate2> coupon_info;

    public BigDecimal getTotal_price() {
        return total_price;
    }

    public void setTotal_price(BigDecimal total_price) {
        this.total_price = total_price;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public List<HotelRate> getRatesMap() {
        return ratesMap;
    }

    public List<HotelRate2> getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(List<HotelRate2> coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setRatesMap(List<HotelRate> ratesMap) {
        this.ratesMap = ratesMap;
    }
}
