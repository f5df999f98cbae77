/*
 * Holds one product row that can be picked in a list: its ids, image, name, creation time, integer
 * price, order count, order number, type and pay type, plus an isSelected flag that callers flip
 * through setSelected. It implements Serializable, so every instance field, including the
 * selection flag, goes into its serialized form.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it, and copies serialized before the change then fail to load.
 */
public class SelectProductEntity implements Serializable{

    private long S_ID;
    private long PRO_ID;
    private String IMAGE;
    private String PRO_NAME;
    private String CREATE_TIME;
    /**
     * Stored as an int, so no fractional part survives; a value such as 12.5 cannot be held here.
     */
    private int ORDER_APLIY_PRICE;
    /**
     * Starts as a fixed label string rather than null, and keeps it until setPayType replaces it.
     */
    private String payType = "线上支付";
    /**
     * ORDER_COUNT, TYPE and ORDER_NO start as 0 and empty strings rather than null, so readers can
     * use them without a null check until a setter stores null.
     */
    private int ORDER_COUNT = 0;
    private String TYPE = "";
    private String ORDER_NO = "";
    private boolean isSelected = false;

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long s_ID) {
        this.S_ID = s_ID;
    }

    public long getPRO_ID() {
        return PRO_ID;
    }

    public void setPRO_ID(long PRO_ID) {
        this.PRO_ID = PRO_ID;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getPRO_NAME() {
        return PRO_NAME;
    }

    public void setPRO_NAME(String PRO_NAME) {
        this.PRO_NAME = PRO_NAME;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public int getORDER_APLIY_PRICE() {
        return ORDER_APLIY_PRICE;
    }

    public void setORDER_APLIY_PRICE(int ORDER_APLIY_PRICE) {
        this.ORDER_APLIY_PRICE = ORDER_APLIY_PRICE;
    }

    public int getORDER_COUNT() {
        return ORDER_COUNT;
    }

    public void setORDER_COUNT(int ORDER_COUNT) {
        this.ORDER_COUNT = ORDER_COUNT;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }
}
