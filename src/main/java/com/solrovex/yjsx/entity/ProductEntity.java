/*
 * Mutable holder for one product: ID, name, image, pricing, pay type, sales count, dates,
 * introduction, people count and a coupon list, each behind a plain getter/setter pair. Nothing is
 * checked or derived, so SALE_PRICE is not compared with PRICE and START_DATE is not compared with
 * END_DATE.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;

/**
 * 产品实体类
 */
public class ProductEntity {

    private long PRO_ID;
    private String PRO_NAME;
    private String IMG;
    /**
     * PRICE and SALE_PRICE are ints, whereas ParkingHomeEntity and ParkingInforEntity store PRICE
     * as a float.
     */
    private int PRICE;
    private String PAY_TYPE;
    private int SALE_PRICE;
    private int SOLD;
    /**
     * NOUSE_DAYS and the two dates are raw Strings; no format is parsed or enforced here.
     */
    private String NOUSE_DAYS;
    private String START_DATE;
    private String END_DATE;
    private String INTRODUCE;
    private int PEOPLE_NUMBER;

    /**
     * Declared as ArrayList rather than List, so setCOUPON needs an ArrayList; it stays null until
     * set, and getCOUPON returns the stored list itself, so a caller's changes to it show up here.
     */
    private ArrayList<ListCouponBean> COUPON;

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

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public int getPRICE() {
        return PRICE;
    }

    public void setPRICE(int PRICE) {
        this.PRICE = PRICE;
    }

    public String getPAY_TYPE() {
        return PAY_TYPE;
    }

    public void setPAY_TYPE(String PAY_TYPE) {
        this.PAY_TYPE = PAY_TYPE;
    }

    public int getSALE_PRICE() {
        return SALE_PRICE;
    }

    public void setSALE_PRICE(int SALE_PRICE) {
        this.SALE_PRICE = SALE_PRICE;
    }

    public int getSOLD() {
        return SOLD;
    }

    public void setSOLD(int SOLD) {
        this.SOLD = SOLD;
    }

    public String getNOUSE_DAYS() {
        return NOUSE_DAYS;
    }

    public void setNOUSE_DAYS(String NOUSE_DAYS) {
        this.NOUSE_DAYS = NOUSE_DAYS;
    }

    public String getSTART_DATE() {
        return START_DATE;
    }

    public void setSTART_DATE(String START_DATE) {
        this.START_DATE = START_DATE;
    }

    public String getEND_DATE() {
        return END_DATE;
    }

    public void setEND_DATE(String END_DATE) {
        this.END_DATE = END_DATE;
    }

    public String getINTRODUCE() {
        return INTRODUCE;
    }

    public void setINTRODUCE(String INTRODUCE) {
        this.INTRODUCE = INTRODUCE;
    }

    public int getPEOPLE_NUMBER() {
        return PEOPLE_NUMBER;
    }

    public void setPEOPLE_NUMBER(int PEOPLE_NUMBER) {
        this.PEOPLE_NUMBER = PEOPLE_NUMBER;
    }

    public ArrayList<ListCouponBean> getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(ArrayList<ListCouponBean> COUPON) {
        this.COUPON = COUPON;
    }
}
