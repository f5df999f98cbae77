/*
 * Serializable detail record for one parking lot, holding IDs, contact data, location, capacity,
 * price, type, reservation description and an image list. It only stores values through
 * getter/setter pairs; no field is validated or derived from another. Serializing an instance also
 * serializes the IMG list, which works because ParkingImgEntity is Serializable and holds only
 * Strings.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 停车详情
 */
public class ParkingInforEntity implements Serializable {

    //停车场ID
    private long S_ID;
    //产品ID
    private long PRO_ID;
    //停车场名称
    private String S_NAME;
    private String CONTACT;
    private String TELPHONE;
    /**
     * Coordinates are kept as Strings, so callers must parse them before use, and a null or
     * non-numeric value is not caught here.
     */
    private String LATITUDE;
    private String LONGITUDE;
    private String ADDRESS;
    /**
     * ALL_NUMBER is 0 until set.
     */
    private int ALL_NUMBER;
    /**
     * PRICE is a float here, unlike the int PRICE in ProductEntity.
     */
    private float PRICE;
    private String PRICE_MSG;
    private String TYPE;

    private String RESERVE_DESC;

    /**
     * Null until set; serializing the entity also requires the List implementation passed to
     * setIMG to be Serializable, as ArrayList is.
     */
    private List<ParkingImgEntity> IMG;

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

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public int getALL_NUMBER() {
        return ALL_NUMBER;
    }

    public void setALL_NUMBER(int ALL_NUMBER) {
        this.ALL_NUMBER = ALL_NUMBER;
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

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getRESERVE_DESC() {
        return RESERVE_DESC;
    }

    public void setRESERVE_DESC(String RESERVE_DESC) {
        this.RESERVE_DESC = RESERVE_DESC;
    }

    public List<ParkingImgEntity> getIMG() {
        return IMG;
    }

    public void setIMG(List<ParkingImgEntity> IMG) {
        this.IMG = IMG;
    }
}
