/*
 * Plain holder for the fields of an order as strings, with one getter and one setter per field and
 * no other logic.
 */
package com.solrovex.yjsx.ui.theme;

/**
 * Marked deprecated, but its accessors still work as plain field reads and writes.
 */
@Deprecated
public class OrderThemeEntity {
    /**
     * Every field, including amounts, counts and times, is stored as a String, with no parsing,
     * validation or defaults in this class.
     */
    private String ISOK;
    //订单号
    private String ORDER_NO;
    //履行金额
    private String ORDER_APLIY_PRICE;
    //销售单价
    private String SALE_UNIT_PRICE;
    //联系人
    private String CONTACT;
    //手机
    private String TELPHONE;
    //证件类型
    private String ID_TYPE;
    //证件号码
    private String ID_CODE;
    //使用时间
    private String USE_TIME;
    //主题名称
    private String PRO_NAME;
    //支付方式
    private String PAY_TYPE;
    //下单时间
    private String ORDER_TIME;
    //份数
    private String ORDER_COUNT;
    //类型
    private String TYPE;

    /**
     * Each getter returns the stored value as it is, which is null until the matching setter is
     * called.
     */
    public String getISOK() {
        return ISOK;
    }

    /**
     * Each setter overwrites the field with the given value, null included, and checks nothing.
     */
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
