/*
 * Mutable holder for one parking lot entry: IDs S_ID and PRO_ID, name, image string, price with
 * its message, score, reservation description and advertisement text, each behind a plain
 * getter/setter pair with no validation. Unlike ParkingInforEntity it does not implement
 * Serializable, so it cannot be passed where a Serializable is required.
 */
package com.solrovex.yjsx.entity;

/**
 * 停车数据实体
 */
public class ParkingHomeEntity {

    //停车场ID
    private long S_ID;
    //停车场关联产品ID
    private long PRO_ID;
    //停车场名称
    private String S_NAME;
    private String IMAGE;
    /**
     * PRICE is a float while PRICE_MSG carries separate text; this class never keeps the two in
     * step.
     */
    private float PRICE;
    private String PRICE_MSG;
    private int SCORE;

    private String RESERVE_DESC;

    private String ADVERTISEMENT;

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

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public float getPRICE() {
        return PRICE;
    }

    public void setPRICE(float PRICE) {
        this.PRICE = PRICE;
    }

    public String getPRICE_MSG() {
        return PRICE_MSG;
    }

    public void setPRICE_MSG(String PRICE_MSG) {
        this.PRICE_MSG = PRICE_MSG;
    }

    public int getSCORE() {
        return SCORE;
    }

    public void setSCORE(int SCORE) {
        this.SCORE = SCORE;
    }

    public String getRESERVE_DESC() {
        return RESERVE_DESC;
    }

    public void setRESERVE_DESC(String RESERVE_DESC) {
        this.RESERVE_DESC = RESERVE_DESC;
    }

    public String getADVERTISEMENT() {
        return ADVERTISEMENT;
    }

    public void setADVERTISEMENT(String ADVERTISEMENT) {
        this.ADVERTISEMENT = ADVERTISEMENT;
    }
}
