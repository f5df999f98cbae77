/*
 * Stores one day's price record: an id, the date as a string, base, commission and sell prices as
 * ints, a status and a breakfast value. It implements Serializable so instances can be written out
 * or passed where serialization is required. Every field is a String or an int, and both types
 * serialize.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; changing the
 * fields makes previously serialized forms incompatible.
 */
public class GZHotelDailyPriceEntity implements Serializable{
    /**
     * 每日价格ID
     */
    private String dailyPriceId;
    /**
     * 日期
     */
    private String date;
    /**
     * 价格
     */
    private int basePrice;
    /**
     * 佣金
     */
    private int commissionPrice;
    /**
     * 卖出价
     */
    private int sellPrice;

    private String status;
    /**
     * 早餐
     */
    private String breakfastNum;

    public String getDailyPriceId() {
        return dailyPriceId;
    }

    public void setDailyPriceId(String dailyPriceId) {
        this.dailyPriceId = dailyPriceId;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The three prices are independent ints; sellPrice is not computed from basePrice and
     * commissionPrice here.
     */
    public int getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Stored as a String, so it must be parsed before any numeric use.
     */
    public String getBreakfastNum() {
        return breakfastNum;
    }

    public void setBreakfastNum(String breakfastNum) {
        this.breakfastNum = breakfastNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCommissionPrice() {
        return commissionPrice;
    }

    public void setCommissionPrice(int commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }
}
