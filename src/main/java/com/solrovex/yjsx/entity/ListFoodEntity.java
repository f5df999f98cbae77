/*
 * Holds one food listing entry with the same core fields as the other listing beans, plus a
 * description, a PROS string list and two UI flags, isShow and isSelect. It has an empty
 * constructor and a four-argument one for picture, name, score and sold count; everything else
 * comes through setters. A public static list is shared by the whole class.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListFoodEntity {
    public static final int RECOMEND_0 = 0; //不推荐
    public static final int RECOMEND_1 = 1; //一般推荐
    public static final int RECOMEND_2 = 2; //大力推荐
    public static final int RECOMEND_3 = 3; //强力推荐

    /**
     * Static and public, so every caller shares this one list; it is null until some code assigns
     * it, and nothing in this class fills or clears it.
     */
    public static List<ListFoodEntity> data;

    /**
     * Defaults to 1, the RECOMEND_1 level; the setter accepts any int.
     */
    private int recomend = 1;
    private long S_ID;
    private String S_PIC;
    private String S_NAME;
    /**
     * Empty string instead of null, so it can be shown before setSale is called.
     */
    private String sale = "";
    private float SCORE;
    private String THEME;
    private int SALEPRICE;
    private int COUPONNUM; //优惠券数量
    private int PRICE;
    private double DISTANCE;
    private int SOLD;
    private String ADDRESS;
    private String LATITUDE;
    private String LONGITUDE;
    /**
     * des starts with a fixed preset text, so every entry shows it until setDes replaces it.
     */
    private String des = "午餐39，晚餐49";
    private List<String> PROS;
    private List<ListCouponBean> COUPON;
    /**
     * isShow and isSelect start false and are changed by callers through setShow and setSelect,
     * whose names drop the is prefix.
     */
    private boolean isShow = false;
    private boolean isSelect = false;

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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<String> getPROS() {
        return PROS;
    }

    public void setPROS(List<String> PROS) {
        this.PROS = PROS;
    }

    public List<ListCouponBean> getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(List<ListCouponBean> COUPON) {
        this.COUPON = COUPON;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Sets only S_PIC, S_NAME, SCORE and SOLD; S_ID and the prices stay 0, COUPON and PROS stay
     * null, and recomend, sale and des keep their defaults.
     */
    public ListFoodEntity(String s_PIC, String s_NAME, float SCORE, int SOLD) {
        S_PIC = s_PIC;
        S_NAME = s_NAME;
        this.SCORE = SCORE;
        this.SOLD = SOLD;
    }

    public ListFoodEntity() {
    }
}
