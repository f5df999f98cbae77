/*
 * Mutable holder for one order entry tied to an account: S_ID, ACCOUNT_NO, order number, count,
 * price and time, plus ID, contact, phone and plate number. It has no logic beyond getters and
 * setters.
 */
package com.solrovex.yjsx.entity;

/**
 * 停车订单实体
 */
public class ParkingOrderEntity2 {

    //停车场ID
    private long S_ID;

    /**
     * ACCOUNT_NO and ORDER_NO also appear in ParkingAccountsEntity and ParkingOrderEntity; this
     * class holds no reference to those objects and only repeats the values.
     */
    private String ACCOUNT_NO;
    private String ORDER_NO;
    private int ORDER_COUNT;
    /**
     * ORDER_PRICE is an int, so a fractional amount cannot be stored; it and ORDER_COUNT are 0
     * until set.
     */
    private int ORDER_PRICE;
    private String ORDER_TIME;

    /**
     * These four start as "" while ACCOUNT_NO, ORDER_NO and ORDER_TIME start as null, so only
     * these String getters are non-null on a new instance.
     */
    private String ID = "";
    private String CONTACT = "";
    private String TELPHONE = "";
    private String PLATE_NUMBER = "";

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long S_ID) {
        this.S_ID = S_ID;
    }

    public String getACCOUNT_NO() {
        return ACCOUNT_NO;
    }

    public void setACCOUNT_NO(String ACCOUNT_NO) {
        this.ACCOUNT_NO = ACCOUNT_NO;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public int getORDER_COUNT() {
        return ORDER_COUNT;
    }

    public void setORDER_COUNT(int ORDER_COUNT) {
        this.ORDER_COUNT = ORDER_COUNT;
    }

    public int getORDER_PRICE() {
        return ORDER_PRICE;
    }

    public void setORDER_PRICE(int ORDER_PRICE) {
        this.ORDER_PRICE = ORDER_PRICE;
    }

    public String getORDER_TIME() {
        return ORDER_TIME;
    }

    public void setORDER_TIME(String ORDER_TIME) {
        this.ORDER_TIME = ORDER_TIME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCONTACT() {
        return CONTACT;
    }

    public void setCONTACT(String CONTACT) {
        this.CONTACT = CONTACT;
    }

    public String getTELPHONE() {
        return TELPHONE;
    }

    public void setTELPHONE(String TELPHONE) {
        this.TELPHONE = TELPHONE;
    }

    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public void setPLATE_NUMBER(String PLATE_NUMBER) {
        this.PLATE_NUMBER = PLATE_NUMBER;
    }
}
