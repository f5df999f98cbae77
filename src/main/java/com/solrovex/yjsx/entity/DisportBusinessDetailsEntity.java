/*
 * Gathers what is known about one business in a single object. It holds scalar facts such as name,
 * sales, score, address, opening times, coordinates and phone, plus lists of images, comments,
 * comment tags, products, nearby places and coupons built from the sibling entity types. There is
 * no constructor or logic, so every reference field starts null and every number 0 until a setter
 * runs. Getters hand back the same list objects they were given with no copy, so a caller's later
 * edits show up here.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点商家Entity
 *
 */

public class DisportBusinessDetailsEntity {
    private String S_NAME;
    private int SOLD;
    private float SCORE;
    private String ADDRESS;
    /**
     * Opening hours are kept as raw strings, with no parsing and no check that start comes before
     * end.
     */
    private String OPEN_START_TIME;
    private String OPEN_END_TIME;
    private String IMG;
    private double LNG;
    private double LAT;
    private String TELPHONE;
    /**
     * Fields typed as ArrayList force their setters to take an ArrayList, whereas DISPORT and
     * NEARBY accept any List.
     */
    private ArrayList<ImageDetailEntity>IMAGES;
    /**
     * IMAGESCOUNT and COMMENTCOUNT are set independently of the IMAGES and COMMENT lists, so
     * nothing keeps them equal to those lists' sizes.
     */
    private int IMAGESCOUNT;
    private int COMMENTCOUNT;
    private ArrayList<ListCommentEntity>COMMENT;
    private List<ProductEntity>DISPORT;
    private ArrayList<TagEntity>COMMENTTAG;
    private List<DetailsNearByEntity>NEARBY;
    private ArrayList<ListCouponBean>COUPON;
    /**
     * DISTANCE is a String here, while DetailsNearByEntity holds its distance as a double, so
     * values copied between them need conversion.
     */
    private  String  DISTANCE;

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
        S_NAME = s_NAME;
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

    public List<ProductEntity> getDISPORT() {
        return DISPORT;
    }

    public void setDISPORT(List<ProductEntity> DISPORT) {
        this.DISPORT = DISPORT;
    }
}
