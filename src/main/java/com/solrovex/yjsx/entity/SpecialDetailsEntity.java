/*
 * Holds one detail record that joins a business's name, address, phone and distance with its
 * comment tags, comments, coupons, other products and a single main product object. Values pass
 * through unchanged: getters return the stored references, and any field that was never set reads
 * null or zero.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class SpecialDetailsEntity {

    private String S_NAME;
    private String ADDRESS;
    private String TELPHONE;
    /**
     * DISTANCE is a double, so a missing value reads as 0.0, the same as a real zero distance.
     */
    private double DISTANCE;
    /**
     * COMMENTCOUNT is not derived from COMMENT and can differ from its size, for example 40 while
     * only 5 comments are held.
     */
    private int COMMENTCOUNT;
    private ArrayList<TagEntity> COMMENTTAG;
    private ArrayList<ListCommentEntity> COMMENT;
    private ArrayList<ListCouponBean> COUPON;
    private List<ProductOtherEntity> OTHER;
    /**
     * SPECIAL here is one ProductInfoEntity, while the field of the same name in
     * SpecialBusinessDetailsEntity is a List of ProductEntity, so code that moves between the two
     * must not treat them alike.
     */
    private ProductInfoEntity SPECIAL;

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String s_NAME) {
        this.S_NAME = s_NAME;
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

    public ArrayList<ListCouponBean> getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(ArrayList<ListCouponBean> COUPON) {
        this.COUPON = COUPON;
    }

    public List<ProductOtherEntity> getOTHER() {
        return OTHER;
    }

    public void setOTHER(List<ProductOtherEntity> OTHER) {
        this.OTHER = OTHER;
    }

    public ProductInfoEntity getSPECIAL() {
        return SPECIAL;
    }

    public void setSPECIAL(ProductInfoEntity SPECIAL) {
        this.SPECIAL = SPECIAL;
    }
}
