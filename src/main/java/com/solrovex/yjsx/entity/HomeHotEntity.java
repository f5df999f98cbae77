/*
 * Holds one item record as plain data: prices, units sold, distance, two numeric identifiers,
 * names, a score, an image, a theme, and the TYPE and ISHOT text. The class has only getters and
 * setters, so it checks no ranges and converts no values.
 */
package com.solrovex.yjsx.entity;

public class HomeHotEntity {

    private String TYPE;
    /**
     * Prices and SOLD are ints and read as 0 when never set, which cannot be told apart from a
     * real zero.
     */
    private int PRICE;
    private int SALE_PRICE;
    private int SOLD;
    /**
     * Kept as a double, while SCORE is a float and the two identifiers are longs. The setters take
     * the same types, so a caller holding a double score must cast it before calling setSCORE.
     */
    private double DISTANCE;
    private long S_ID;
    private long PRO_ID;
    private String S_NAME;
    private String PRO_NAME;
    private float SCORE;
    private String IMAGE;
    private String TRAVE_THEME;
    /**
     * Kept as a String rather than a boolean; this class does not interpret its content.
     */
    private String ISHOT;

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

    public int getSOLD() {
        return SOLD;
    }

    public void setSOLD(int SOLD) {
        this.SOLD = SOLD;
    }

    public double getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(double DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long S_ID) {
        this.S_ID = S_ID;
    }

    public long getPRO_ID() {
        return PRO_ID;
    }

    public void setPRO_ID(long PRO_ID) {
        this.PRO_ID = PRO_ID;
    }

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String S_NAME) {
        this.S_NAME = S_NAME;
    }

    public String getPRO_NAME() {
        return PRO_NAME;
    }

    public void setPRO_NAME(String PRO_NAME) {
        this.PRO_NAME = PRO_NAME;
    }

    public float getSCORE() {
        return SCORE;
    }

    public void setSCORE(float SCORE) {
        this.SCORE = SCORE;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getTRAVE_THEME() {
        return TRAVE_THEME;
    }

    public void setTRAVE_THEME(String TRAVE_THEME) {
        this.TRAVE_THEME = TRAVE_THEME;
    }

    public String getISHOT() {
        return ISHOT;
    }

    public void setISHOT(String ISHOT) {
        this.ISHOT = ISHOT;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
