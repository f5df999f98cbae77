/*
 * Bundles name, address, phone, distance and comment count with lists of comment tags, comments,
 * coupons and other products, plus one product-info object. Only getters and setters are present,
 * so reference fields start null and numbers 0.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点详情Entity
 */

public class DisportDetailsEntity {
    private String S_NAME;
    private String ADDRESS;
    private String TELPHONE;
    private double DISTANCE;
    /**
     * COMMENTCOUNT is stored on its own and is not derived from the size of COMMENT.
     */
    private int COMMENTCOUNT;
    private ArrayList<TagEntity>COMMENTTAG;
    private ArrayList<ListCommentEntity>COMMENT;
    /**
     * Coupons here are plain strings, unlike the business entities, which hold ListCouponBean
     * objects.
     */
    private List<String>COUPON;
    private List<ProductOtherEntity>OTHER;
    /**
     * DISPORT is a single ProductInfoEntity, not a list as in the business entities, so code
     * moving data between these types cannot assign one field to the other directly.
     */
    private ProductInfoEntity DISPORT;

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

    public String getTELPHONE() {
        return TELPHONE;
    }

    public void setTELPHONE(String TELPHONE) {
        this.TELPHONE = TELPHONE;
    }

    public double getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(double DISTANCE) {
        this.DISTANCE = DISTANCE;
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

    public List<String> getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(List<String> COUPON) {
        this.COUPON = COUPON;
    }

    public List<ProductOtherEntity> getOTHER() {
        return OTHER;
    }

    public void setOTHER(List<ProductOtherEntity> OTHER) {
        this.OTHER = OTHER;
    }


    public ProductInfoEntity getDISPORT() {
        return DISPORT;
    }

    public void setDISPORT(ProductInfoEntity DISPORT) {
        this.DISPORT = DISPORT;
    }
}
