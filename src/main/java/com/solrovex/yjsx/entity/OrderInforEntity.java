/*
 * Holds one order's summary as a Serializable bean, so it can be passed as a single object.
 * Besides the order fields, it defines String codes for PAY_TYPE, String status codes and int
 * OSTATUS_ values. No method here compares a field against these constants, so any such checks
 * live in the calling code. The accessors only read and assign.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * 我的订单
 */

public class OrderInforEntity implements Serializable {

    /**
     * PAY_TYPE is a String, so these codes must be compared with equals. For example,
     * getPAY_TYPE().equals(PAY_TYPE1) throws when PAY_TYPE is null, while
     * PAY_TYPE1.equals(getPAY_TYPE()) simply returns false.
     */
    public final static String PAY_TYPE1 = "1";
    public final static String PAY_TYPE2 = "2";

    /**
     * Eleven single-character status strings: the digits 0 to 9, then lowercase a. The last must
     * be matched in lowercase, because String.equals is case-sensitive.
     */
    public final static String STATUS_0 = "0";
    public final static String STATUS_1 = "1";
    public final static String STATUS_2 = "2";
    public final static String STATUS_3 = "3";
    public final static String STATUS_4 = "4";
    public final static String STATUS_5 = "5";
    public final static String STATUS_6 = "6";
    public final static String STATUS_7 = "7";
    public final static String STATUS_8 = "8";
    public final static String STATUS_9 = "9";
    public final static String STATUS_a = "a";

    /**
     * A separate int set, 0 to 4, usable in an int switch. Its values look like the first STATUS_
     * strings but are a different type, so "1".equals(1) is false.
     */
    public final static int OSTATUS_PAY = 0;
    public final static int OSTATUS_CHECKING = 1;
    public final static int OSTATUS_UNUSED = 2;
    public final static int OSTATUS_USED = 3;
    public final static int OSTATUS_REFUNDMENT = 4;



    private long S_ID;
    private long PRO_ID;
    private String USER_ID;
    /**
     * Prices are int, so amounts carry no fractional part here. ORDER_APLIY_PRICE and SALE_PRICE
     * are set independently, and neither is derived from the other.
     */
    private int ORDER_APLIY_PRICE;
    private int SALE_PRICE;
    private String PRO_NAME;
    private String ORDER_NO;//订单编号
    private String IMAGE;
    private String S_NAME;
    /**
     * NOTUSE_ORDERCOUNT is not checked against ORDER_COUNT, so a value larger than ORDER_COUNT is
     * stored as given.
     */
    private int NOTUSE_ORDERCOUNT;
    private int ORDER_COUNT;
    private String PAY_TYPE;
    private String TYPE;


    public long getPRO_ID() {
        return PRO_ID;
    }

    public void setPRO_ID(long PRO_ID) {
        this.PRO_ID = PRO_ID;
    }

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long s_ID) {
        S_ID = s_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public int getORDER_APLIY_PRICE() {
        return ORDER_APLIY_PRICE;
    }

    public void setORDER_APLIY_PRICE(int ORDER_APLIY_PRICE) {
        this.ORDER_APLIY_PRICE = ORDER_APLIY_PRICE;
    }

    public int getSALE_PRICE() {
        return SALE_PRICE;
    }

    public void setSALE_PRICE(int SALE_PRICE) {
        this.SALE_PRICE = SALE_PRICE;
    }

    public String getPRO_NAME() {
        return PRO_NAME;
    }

    public void setPRO_NAME(String PRO_NAME) {
        this.PRO_NAME = PRO_NAME;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String S_NAME) {
        this.S_NAME = S_NAME;
    }

    public int getNOTUSE_ORDERCOUNT() {
        return NOTUSE_ORDERCOUNT;
    }

    public void setNOTUSE_ORDERCOUNT(int NOTUSE_ORDERCOUNT) {
        this.NOTUSE_ORDERCOUNT = NOTUSE_ORDERCOUNT;
    }

    public int getORDER_COUNT() {
        return ORDER_COUNT;
    }

    public void setORDER_COUNT(int ORDER_COUNT) {
        this.ORDER_COUNT = ORDER_COUNT;
    }

    public String getPAY_TYPE() {
        return PAY_TYPE;
    }

    public void setPAY_TYPE(String PAY_TYPE) {
        this.PAY_TYPE = PAY_TYPE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
