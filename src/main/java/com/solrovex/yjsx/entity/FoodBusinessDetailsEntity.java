/*
 * Carries the data for one dining business: pictures and an image count, name, address,
 * coordinates, phone, opening times, a detail text, score, distance, sales and comment count. It
 * also holds lists of nearby places, comment tags, comments, coupons and three product groups. The
 * layout closely mirrors DisportBusinessDetailsEntity, adding DETAIL and the SPECIAL and
 * RESTAURANT product lists. There is no constructor or logic: reference fields begin null and
 * numbers 0 until set, and getters return the stored lists themselves rather than copies.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 *餐饮商家Entity
 */

public class FoodBusinessDetailsEntity {

   /**
    * IMAGESCOUNT is set on its own and is not tied to IMAGES.size(), so the two can disagree.
    */
   private int IMAGESCOUNT;
    /**
     * IMAGES holds ImageDetailEntity items, while IMG is a single string, and nothing here keeps
     * the two picture fields consistent.
     */
    private ArrayList<ImageDetailEntity>IMAGES;
    private String IMG;
    private String S_NAME;
    private String ADDRESS;
    private double LNG;
    private double LAT;
    private String TELPHONE;
    /**
     * Opening start and end times are raw strings; nothing parses them or checks that the start
     * comes before the end.
     */
    private String OPEN_START_TIME;
    private String OPEN_END_TIME;
    private String DETAIL;
    private List<DetailsNearByEntity> NEARBY;
    private float SCORE;
    /**
     * DISTANCE is a String, matching DisportBusinessDetailsEntity but not DetailsNearByEntity,
     * whose distance is a double.
     */
    private String DISTANCE;
    private int SOLD;
    private int COMMENTCOUNT;
    private  ArrayList<TagEntity>COMMENTTAG;
    private  ArrayList<ListCommentEntity>COMMENT;
    /**
     * Collection fields declared as ArrayList require ArrayList arguments in their setters,
     * whereas NEARBY, DISPORT, SPECIAL and RESTAURANT accept any List.
     */
    private  ArrayList<ListCouponBean>COUPON;
    /**
     * DISPORT, SPECIAL and RESTAURANT all hold ProductEntity, so only the field chosen, not the
     * element type, tells the three groups apart.
     */
    private  List<ProductEntity>DISPORT;
    private  List<ProductEntity>SPECIAL;
    private  List<ProductEntity>RESTAURANT;

    public int getIMAGESCOUNT() {
        return IMAGESCOUNT;
    }

    public void setIMAGESCOUNT(int IMAGESCOUNT) {
        this.IMAGESCOUNT = IMAGESCOUNT;
    }

    public ArrayList<ImageDetailEntity> getIMAGES() {
        return IMAGES;
    }

    public void setIMAGES(ArrayList<ImageDetailEntity> IMAGES) {
        this.IMAGES = IMAGES;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String s_NAME) {
        S_NAME = s_NAME;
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

    public List<ProductEntity> getRESTAURANT() {
        return RESTAURANT;
    }

    public void setRESTAURANT(List<ProductEntity> RESTAURANT) {
        this.RESTAURANT = RESTAURANT;
    }

    public String getDETAIL() {
        return DETAIL;
    }

    public void setDETAIL(String DETAIL) {
        this.DETAIL = DETAIL;
    }

    public List<DetailsNearByEntity> getNEARBY() {
        return NEARBY;
    }

    public void setNEARBY(List<DetailsNearByEntity> NEARBY) {
        this.NEARBY = NEARBY;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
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

    public List<ProductEntity> getSPECIAL() {
        return SPECIAL;
    }

    public void setSPECIAL(List<ProductEntity> SPECIAL) {
        this.SPECIAL = SPECIAL;
    }
}
