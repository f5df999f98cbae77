/*
 * Holds one scenic ticket order as a plain bean. It keeps fourteen String fields with a getter and
 * setter for each: order number, prices, contact, phone, ID type and code, use time, product name,
 * pay type, order time, count, type and ISOK.
 */
package com.solrovex.yjsx.ui.scenic;

/**
 * Every accessor reads or writes its field directly with no parsing, checks or defaults. Unset
 * fields stay null, and prices, counts and times stay strings, so callers must convert them and
 * check them for null.
 */
public class OrderScenicEntity {
    /**
     * Kept as a String rather than a boolean; the class gives its values no meaning.
     */
    private String ISOK;
    private String ORDER_NO;
    private String ORDER_APLIY_PRICE;
    private String SALE_UNIT_PRICE;
    private String CONTACT;
    private String TELPHONE;
    private String ID_TYPE;
    private String ID_CODE;
    private String USE_TIME;
    private String PRO_NAME;
    private String PAY_TYPE;
    private String ORDER_TIME;
    /**
     * A string like the price fields, so arithmetic needs parsing by the caller.
     */
    private String ORDER_COUNT;
    private String TYPE;

    public String getISOK() {
        return ISOK;
    }

    public void setISOK(String ISOK) {
        this.ISOK = ISOK;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getORDER_APLIY_PRICE() {
        return ORDER_APLIY_PRICE;
    }

    public void setORDER_APLIY_PRICE(String ORDER_APLIY_PRICE) {
        this.ORDER_APLIY_PRICE = ORDER_APLIY_PRICE;
    }

    public String getSALE_UNIT_PRICE() {
        return SALE_UNIT_PRICE;
    }

    public void setSALE_UNIT_PRICE(String SALE_UNIT_PRICE) {
        this.SALE_UNIT_PRICE = SALE_UNIT_PRICE;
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

    public String getID_TYPE() {
        return ID_TYPE;
    }

    public void setID_TYPE(String ID_TYPE) {
        this.ID_TYPE = ID_TYPE;
    }

    public String getID_CODE() {
        return ID_CODE;
    }

    public void setID_CODE(String ID_CODE) {
        this.ID_CODE = ID_CODE;
    }

    public String getUSE_TIME() {
        return USE_TIME;
    }

    public void setUSE_TIME(String USE_TIME) {
        this.USE_TIME = USE_TIME;
    }

    public String getPRO_NAME() {
        return PRO_NAME;
    }

    public void setPRO_NAME(String PRO_NAME) {
        this.PRO_NAME = PRO_NAME;
    }

    public String getPAY_TYPE() {
        return PAY_TYPE;
    }

    public void setPAY_TYPE(String PAY_TYPE) {
        this.PAY_TYPE = PAY_TYPE;
    }

    public String getORDER_TIME() {
        return ORDER_TIME;
    }

    public void setORDER_TIME(String ORDER_TIME) {
        this.ORDER_TIME = ORDER_TIME;
    }

    public String getORDER_COUNT() {
        return ORDER_COUNT;
    }

    public void setORDER_COUNT(String ORDER_COUNT) {
        this.ORDER_COUNT = ORDER_COUNT;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
