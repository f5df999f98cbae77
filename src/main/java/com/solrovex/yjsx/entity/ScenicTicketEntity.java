/*
 * Maps one ticket product record through plain upper-case fields with one getter and setter pair
 * each, and no other logic. It carries an id, name and type, a list price and a sale price, limits
 * on sale days, flags kept as strings, a sold count, texts, payment and validity settings, an
 * image, a coupon count and list, and a discount. The field names are written in upper case with
 * underscores, so renaming one changes the property name that any name-based mapping relies on.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;

/**
 * 门票信息
 */
public class ScenicTicketEntity {

    /**
     * PRO_ID is a long, whereas the ticket entity in this package keeps its id as a String, so
     * moving an id between the two needs a conversion.
     */
    private long PRO_ID;
    private String PRO_NAME;
    private String PRO_TYPE;
    /**
     * PRICE and SALE_PRICE are ints with no unit stated. Nothing here requires SALE_PRICE to be at
     * most PRICE.
     */
    private int PRICE;
    private int SALE_PRICE;
    /**
     * MAX_SALE_DAY and MIN_SALE_DAY are plain ints that both default to 0, and nothing checks that
     * the minimum stays below the maximum.
     */
    private int MAX_SALE_DAY;
    private int MIN_SALE_DAY;
    /**
     * NOUSE_DAYS is kept as one string, and its format is not parsed or checked here.
     */
    private String NOUSE_DAYS;
    /**
     * IS_VERIFY and CAN_REFUND are strings, not booleans. Any test on them must compare text, and
     * an unset flag reads null.
     */
    private String IS_VERIFY;
    private String CAN_REFUND;
    private int SOLD;
    private String PRO_TEXT;
    private String TELL_VISITOR;
    private String BUY_LIMIT;
    private String PAY_TYPE;
    private String EFFECTIVE_TYPE;
    /**
     * The validity start, end and day fields are strings, with no date parsing or range check
     * here.
     */
    private String EFFECTIVE_START_DAY;
    private String EFFECTIVE_END_DAY;
    private String EFFECTIVE_DAY;
    private String IMG;
    /**
     * COUPONNUM is a separate int from the COUPON list. Nothing keeps it equal to that list's
     * size.
     */
    private int COUPONNUM;
    /**
     * DISCOUNT is an int with no range check and a default of 0.
     */
    private int DISCOUNT;

    public long getPRO_ID() {
        return PRO_ID;
    }

    public void setPRO_ID(long PRO_ID) {
        this.PRO_ID = PRO_ID;
    }

    public String getPRO_NAME() {
        return PRO_NAME;
    }

    public void setPRO_NAME(String PRO_NAME) {
        this.PRO_NAME = PRO_NAME;
    }

    public String getPRO_TYPE() {
        return PRO_TYPE;
    }

    public void setPRO_TYPE(String PRO_TYPE) {
        this.PRO_TYPE = PRO_TYPE;
    }

    public int getPRICE() {
        return PRICE;
    }

    public void setPRICE(int PRICE) {
        this.PRICE = PRICE;
    }

    public int getSALE_PRICE() {
        return SALE_PRICE;
    }

    public void setSALE_PRICE(int SALE_PRICE) {
        this.SALE_PRICE = SALE_PRICE;
    }

    public int getMAX_SALE_DAY() {
        return MAX_SALE_DAY;
    }

    public void setMAX_SALE_DAY(int MAX_SALE_DAY) {
        this.MAX_SALE_DAY = MAX_SALE_DAY;
    }

    public int getMIN_SALE_DAY() {
        return MIN_SALE_DAY;
    }

    public void setMIN_SALE_DAY(int MIN_SALE_DAY) {
        this.MIN_SALE_DAY = MIN_SALE_DAY;
    }

    public String getNOUSE_DAYS() {
        return NOUSE_DAYS;
    }

    public void setNOUSE_DAYS(String NOUSE_DAYS) {
        this.NOUSE_DAYS = NOUSE_DAYS;
    }

    public String getIS_VERIFY() {
        return IS_VERIFY;
    }

    public void setIS_VERIFY(String IS_VERIFY) {
        this.IS_VERIFY = IS_VERIFY;
    }

    public String getCAN_REFUND() {
        return CAN_REFUND;
    }

    public void setCAN_REFUND(String CAN_REFUND) {
        this.CAN_REFUND = CAN_REFUND;
    }

    public int getSOLD() {
        return SOLD;
    }

    public void setSOLD(int SOLD) {
        this.SOLD = SOLD;
    }

    public String getPRO_TEXT() {
        return PRO_TEXT;
    }

    public void setPRO_TEXT(String PRO_TEXT) {
        this.PRO_TEXT = PRO_TEXT;
    }

    public String getTELL_VISITOR() {
        return TELL_VISITOR;
    }

    public void setTELL_VISITOR(String TELL_VISITOR) {
        this.TELL_VISITOR = TELL_VISITOR;
    }

    public String getBUY_LIMIT() {
        return BUY_LIMIT;
    }

    public void setBUY_LIMIT(String BUY_LIMIT) {
        this.BUY_LIMIT = BUY_LIMIT;
    }

    public String getPAY_TYPE() {
        return PAY_TYPE;
    }

    public void setPAY_TYPE(String PAY_TYPE) {
        this.PAY_TYPE = PAY_TYPE;
    }

    public String getEFFECTIVE_TYPE() {
        return EFFECTIVE_TYPE;
    }

    public void setEFFECTIVE_TYPE(String EFFECTIVE_TYPE) {
        this.EFFECTIVE_TYPE = EFFECTIVE_TYPE;
    }

    public String getEFFECTIVE_START_DAY() {
        return EFFECTIVE_START_DAY;
    }

    public void setEFFECTIVE_START_DAY(String EFFECTIVE_START_DAY) {
        this.EFFECTIVE_START_DAY = EFFECTIVE_START_DAY;
    }

    public String getEFFECTIVE_END_DAY() {
        return EFFECTIVE_END_DAY;
    }

    public void setEFFECTIVE_END_DAY(String EFFECTIVE_END_DAY) {
        this.EFFECTIVE_END_DAY = EFFECTIVE_END_DAY;
    }

    public String getEFFECTIVE_DAY() {
        return EFFECTIVE_DAY;
    }

    public void setEFFECTIVE_DAY(String EFFECTIVE_DAY) {
        this.EFFECTIVE_DAY = EFFECTIVE_DAY;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public int getCOUPONNUM() {
        return COUPONNUM;
    }

    public void setCOUPONNUM(int COUPONNUM) {
        this.COUPONNUM = COUPONNUM;
    }

    /**
     * COUPON (礼包券) : []
     */

    private ArrayList<ListCouponBean> COUPON;

    /**
     * Returns the stored list reference itself, or null if it was never set, so changes made
     * through the returned list alter this entity.
     */
    public ArrayList<ListCouponBean> getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(ArrayList<ListCouponBean> COUPON) {
        this.COUPON = COUPON;
    }

    public int getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(int DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }
}
