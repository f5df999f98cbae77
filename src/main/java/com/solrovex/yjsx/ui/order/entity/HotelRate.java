package com.solrovex.yjsx.ui.order.entity;

/**
 * 酒店每日价格; a discount row reuses it with its name as date and its value as sellPrice.
 */
public class HotelRate {

    private String date; //日期
    private String sellPrice; //价格

    public HotelRate() {
    }

    public HotelRate(String date, String sellPrice) {
        this.date = date;
        this.sellPrice = sellPrice;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }
}
