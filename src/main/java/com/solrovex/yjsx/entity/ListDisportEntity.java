/*
 * Holds one listing entry with name, picture, score, prices, distance, location, sales and
 * coupons, exposed only through getters and setters. The RECOMEND constants name the four levels
 * that recomend is meant to hold, but the setter accepts any int.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListDisportEntity {
    public static final int RECOMEND_0 = 0; //不推荐
    public static final int RECOMEND_1 = 1; //一般推荐
    public static final int RECOMEND_2 = 2; //大力推荐
    public static final int RECOMEND_3 = 3; //强力推荐

    /**
     * Starts at 1, the RECOMEND_1 level, so an entry never given a level still reads as that level
     * rather than 0.
     */
    private int recomend = 1;
    private long S_ID;
    private String S_PIC;
    private String S_NAME;
    /**
     * sale starts as an empty string rather than null, so it can be shown or concatenated before
     * setSale is called.
     */
    private String sale = "";
    private float SCORE;
    private String THEME;
    /**
     * SALEPRICE, PRICE and COUPONNUM are ints with no unit or range check; unset, they read 0.
     */
    private int SALEPRICE;
    private int COUPONNUM; //优惠券数量
    private int PRICE;
    /**
     * DISTANCE is a double while LATITUDE and LONGITUDE are strings; nothing here computes
     * DISTANCE from them, so it is whatever was last set.
     */
    private double DISTANCE;
    private int SOLD;
    private String ADDRESS;
    private String LATITUDE;
    private String LONGITUDE;
    /**
     * COUPON and COUPONNUM are set independently; no code here keeps the count equal to the list
     * size, and COUPON is null until set.
     */
    private List<ListCouponBean> COUPON;

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long s_ID) {
        S_ID = s_ID;
    }

    public String getS_PIC() {
        return S_PIC;
    }

    public void setS_PIC(String s_PIC) {
        S_PIC = s_PIC;
    }

    public int getRecomend() {
        return recomend;
    }

    public void setRecomend(int recomend) {
        this.recomend = recomend;
    }

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String s_NAME) {
        S_NAME = s_NAME;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public float getSCORE() {
        return SCORE;
    }

    public void setSCORE(float SCORE) {
        this.SCORE = SCORE;
    }

    public String getTHEME() {
        return THEME;
    }

    public void setTHEME(String THEME) {
        this.THEME = THEME;
    }

    public int getSALEPRICE() {
        return SALEPRICE;
    }

    public void setSALEPRICE(int SALEPRICE) {
        this.SALEPRICE = SALEPRICE;
    }

    public int getPRICE() {
        return PRICE;
    }

    public void setPRICE(int PRICE) {
        this.PRICE = PRICE;
    }

    public double getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(double DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public int getSOLD() {
        return SOLD;
    }

    public void setSOLD(int SOLD) {
        this.SOLD = SOLD;
    }

    public int getCOUPONNUM() {
        return COUPONNUM;
    }

    public void setCOUPONNUM(int COUPONNUM) {
        this.COUPONNUM = COUPONNUM;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public List<ListCouponBean> getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(List<ListCouponBean> COUPON) {
        this.COUPON = COUPON;
    }

}
