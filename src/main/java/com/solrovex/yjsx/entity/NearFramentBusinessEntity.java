/*
 * Holds one nearby business entry for display. Each accessor only reads or assigns its field.
 * recomend starts at RECOMEND_1 and sale starts as an empty string, while the rest keep Java
 * defaults until set.
 */
package com.solrovex.yjsx.entity;

public class NearFramentBusinessEntity {
    /**
     * Defines three recomend values, 0 to 2, one fewer than the listing entity classes. This class
     * never branches on them.
     */
    public final static int RECOMEND_0 = 0;
    public final static int RECOMEND_1 = 1;
    public final static int RECOMEND_2 = 2;

    /**
     * The SCENICA_ constants are Strings "3" to "5", unlike the int recomend constants, so they
     * must be compared with equals rather than ==. This class itself does not use them.
     */
    public final static String SCENICA_3 = "3";//景点
    public final static String SCENICA_4 = "4";//景点
    public final static String SCENICA_5 = "5";//景点

    /**
     * Defaults to RECOMEND_1, so an unset entry reads as 1.
     */
    private int recomend = RECOMEND_1;
    private long S_ID;//主键
    private String TYPE;//标签
    private String S_PIC;//图片
    private String S_NAME;//名字
    private String GRADE;
    private String TRAVE_THEME;//主题
    private float SCORE;//评分
    private int SOLD;
    /**
     * Starts as an empty string, so getSale is non-null until null is set.
     */
    private String sale = "";
    private int SALEPRICE;//价格
    private int PRICE;//门店价
    /**
     * DISTANCE is a double here, while the listing entity classes use float, so values copied
     * between them need a cast.
     */
    private double DISTANCE;//距离
    private int COUPONNUM;//优惠卷数量
    /**
     * DISCOUNT is an int with no range check, so any value, including a negative one, is stored as
     * given.
     */
    private int DISCOUNT ;//折扣
    private String ADDRESS;//地址


    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long s_ID) {
        S_ID = s_ID;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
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

    public String getGRADE() {
        return GRADE;
    }

    public void setGRADE(String GRADE) {
        this.GRADE = GRADE;
    }

    public String getTRAVE_THEME() {
        return TRAVE_THEME;
    }

    public void setTRAVE_THEME(String TRAVE_THEME) {
        this.TRAVE_THEME = TRAVE_THEME;
    }

    public float getSCORE() {
        return SCORE;
    }

    public void setSCORE(float SCORE) {
        this.SCORE = SCORE;
    }

    public int getSOLD() {
        return SOLD;
    }

    public void setSOLD(int SOLD) {
        this.SOLD = SOLD;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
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

    public int getCOUPONNUM() {
        return COUPONNUM;
    }

    public void setCOUPONNUM(int COUPONNUM) {
        this.COUPONNUM = COUPONNUM;
    }

    public int getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(int DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }
}
