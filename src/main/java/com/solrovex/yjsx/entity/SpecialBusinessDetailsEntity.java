/*
 * Carries the full detail record of one business: location, contact, sales, score, opening times,
 * images, comments, nearby items, coupons and products. It only stores values and hands them back;
 * nothing here computes, checks or links them. Each collection getter returns the same list object
 * its setter received, so a change a caller makes to that list shows up here. Object fields read
 * null and number fields read zero until they are set.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class SpecialBusinessDetailsEntity {

    private String ADDRESS;
    /**
     * LNG and LAT are plain doubles that default to 0.0, so a record whose coordinates were never
     * set looks the same as one placed at 0,0.
     */
    private double LNG;
    private double LAT;
    private String TELPHONE;
    private String S_NAME;
    /**
     * SOLD and SCORE default to 0, so an unset sales count or score cannot be told apart from a
     * real zero.
     */
    private int SOLD;
    private float SCORE;
    /**
     * Opening times are kept as raw Strings; no parsing or order check happens here, so an end
     * time earlier than the start is stored as given.
     */
    private String OPEN_START_TIME;
    private String OPEN_END_TIME;
    private String IMG;
    /**
     * IMAGES is declared as ArrayList, so its setter rejects other List types at compile time,
     * while NEARBY and SPECIAL below accept any List.
     */
    private ArrayList<ImageDetailEntity> IMAGES;
    /**
     * IMAGESCOUNT is stored apart from IMAGES and nothing keeps the two equal; a count of 12 with
     * only 3 images loaded is held as is.
     */
    private int IMAGESCOUNT;
    /**
     * COMMENTCOUNT is likewise independent of the COMMENT list's size, for example 40 with only 5
     * comments present.
     */
    private int COMMENTCOUNT;
    /**
     * DISTANCE is a String here, while the record in SpecialDetailsEntity keeps it as a double, so
     * values cannot be copied between the two without converting.
     */
    private String DISTANCE;
    private ArrayList<TagEntity> COMMENTTAG;
    private ArrayList<ListCommentEntity> COMMENT;
    private List<DetailsNearByEntity> NEARBY;
    private ArrayList<ListCouponBean> COUPON;
    private List<ProductEntity> SPECIAL;

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public double getLNG() {
        return LNG;
    }

    public void setLNG(double LNG) {
        this.LNG = LNG;
    }

    public double getLAT() {
        return LAT;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public String getTELPHONE() {
        return TELPHONE;
    }

    public void setTELPHONE(String TELPHONE) {
        this.TELPHONE = TELPHONE;
    }

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String s_NAME) {
        this.S_NAME = s_NAME;
    }

    public int getSOLD() {
        return SOLD;
    }

    public void setSOLD(int SOLD) {
        this.SOLD = SOLD;
    }

    public float getSCORE() {
        return SCORE;
    }

    public void setSCORE(float SCORE) {
        this.SCORE = SCORE;
    }

    public String getOPEN_START_TIME() {
        return OPEN_START_TIME;
    }

    public void setOPEN_START_TIME(String OPEN_START_TIME) {
        this.OPEN_START_TIME = OPEN_START_TIME;
    }

    public String getOPEN_END_TIME() {
        return OPEN_END_TIME;
    }

    public void setOPEN_END_TIME(String OPEN_END_TIME) {
        this.OPEN_END_TIME = OPEN_END_TIME;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public ArrayList<ImageDetailEntity> getIMAGES() {
        return IMAGES;
    }

    public void setIMAGES(ArrayList<ImageDetailEntity> IMAGES) {
        this.IMAGES = IMAGES;
    }

    public int getIMAGESCOUNT() {
        return IMAGESCOUNT;
    }

    public void setIMAGESCOUNT(int IMAGESCOUNT) {
        this.IMAGESCOUNT = IMAGESCOUNT;
    }

    public int getCOMMENTCOUNT() {
        return COMMENTCOUNT;
    }

    public void setCOMMENTCOUNT(int COMMENTCOUNT) {
        this.COMMENTCOUNT = COMMENTCOUNT;
    }

    public ArrayList<TagEntity> getCOMMENTTAG() {
        return COMMENTTAG;
    }

    public void setCOMMENTTAG(ArrayList<TagEntity> COMMENTTAG) {
        this.COMMENTTAG = COMMENTTAG;
    }

    public ArrayList<ListCommentEntity> getCOMMENT() {
        return COMMENT;
    }

    public void setCOMMENT(ArrayList<ListCommentEntity> COMMENT) {
        this.COMMENT = COMMENT;
    }

    public List<DetailsNearByEntity> getNEARBY() {
        return NEARBY;
    }

    public void setNEARBY(List<DetailsNearByEntity> NEARBY) {
        this.NEARBY = NEARBY;
    }

    public ArrayList<ListCouponBean> getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(ArrayList<ListCouponBean> COUPON) {
        this.COUPON = COUPON;
    }

    public List<ProductEntity> getSPECIAL() {
        return SPECIAL;
    }

    public void setSPECIAL(List<ProductEntity> SPECIAL) {
        this.SPECIAL = SPECIAL;
    }
}
