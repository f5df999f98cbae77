/*
 * Holds one merchant listing entry for display, including its attached ListCouponBean list. Every
 * accessor only reads or assigns its field, with no checks or conversion. Unlike ListShareEntity,
 * it does not implement Serializable. recomend starts at RECOMEND_1 and sale starts as an empty
 * string, while all other fields keep Java defaults until set.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListSpecialEntity {
    /**
     * Four int constants, 0 to 3, for the recomend field. This class never branches on them, so
     * their meaning lies with the code that reads getRecomend.
     */
    public final static int RECOMEND_0 = 0;
    public final static int RECOMEND_1 = 1;
    public final static int RECOMEND_2 = 2;
    public final static int RECOMEND_3 = 3;

    /**
     * Defaults to RECOMEND_1, which is 1 and not 0, so an entry whose recomend is never set reads
     * as 1.
     */
    private int recomend = RECOMEND_1;
    private long S_ID;//主键
    private String S_PIC;//图片
    private String S_NAME;//名称
    /**
     * Starts as an empty string, so getSale returns non-null until setSale is given null.
     */
    private String sale = "";
    private float SCORE;//评分
    /**
     * Prices are int, so any fractional amount must be converted before it is set. SALEPRICE and
     * PRICE are independent, and nothing here keeps one below the other.
     */
    private int SALEPRICE;//价格
    private int PRICE;//原价
    private float DISTANCE;//距离
    private int SOLD;
    private int COUPONNUM;//优惠券数量
    private String ADDRESS;//地址
    /**
     * Coordinates are kept as strings, so callers must parse them before any numeric use. A null
     * or malformed value passes through unchanged.
     */
    private String LATITUDE;//纬度
    private String LONGITUDE;//经度
    /**
     * The coupon list is stored by reference, and its size is not tied to COUPONNUM, so the two
     * can disagree if they are set separately.
     */
    private List<ListCouponBean> COUPON;//优惠卷
    private String THEME;//主题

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

    public float getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(float DISTANCE) {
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
