/*
 * Holds the details of one venue as plain properties: its name, address, phone, distance and
 * comment count, its comment tags, comments, coupons and other products, and five
 * ProductInfoEntity slots, one per category. Every getter returns the field as stored and every
 * setter assigns it without checks or copies. Nothing is derived, so the calls may come in any
 * order. Unset fields stay null, except DISTANCE and COMMENTCOUNT, which read as zero.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class FoodDetailsEntity {
	private String S_NAME;
	private String ADDRESS;
	private String TELPHONE;
	/**
	 * Stored as a double with no unit conversion or rounding; a value never set reads as 0.0.
	 */
	private double DISTANCE;
	/**
	 * Held separately from COMMENT, so it need not match that list's size.
	 */
	private int COMMENTCOUNT;
	/**
	 * Declared as ArrayList rather than List, so the setters for this field and the next two
	 * accept only ArrayList instances.
	 */
	private ArrayList<TagEntity> COMMENTTAG;
	private ArrayList<ListCommentEntity> COMMENT;
	private ArrayList<ListCouponBean> COUPON;
	private List<ProductOtherEntity> OTHER;

	/**
	 * The five category accessors use fields declared further down; Java allows members to be used
	 * before their declaration in a class body.
	 */
	public ProductInfoEntity getRESTAURANT() {
		return RESTAURANT;
	}

	public void setRESTAURANT(ProductInfoEntity rESTAURANT) {
		RESTAURANT = rESTAURANT;
	}

	public ProductInfoEntity getDISPORT() {
		return DISPORT;
	}

	public void setDISPORT(ProductInfoEntity dISPORT) {
		DISPORT = dISPORT;
	}

	public ProductInfoEntity getSPECIAL() {
		return SPECIAL;
	}

	public void setSPECIAL(ProductInfoEntity sPECIAL) {
		SPECIAL = sPECIAL;
	}

	public ProductInfoEntity getARITAINMENT() {
		return ARITAINMENT;
	}

	public void setARITAINMENT(ProductInfoEntity aRITAINMENT) {
		ARITAINMENT = aRITAINMENT;
	}

	public ProductInfoEntity getVACATION() {
		return VACATION;
	}

	public void setVACATION(ProductInfoEntity vACATION) {
		VACATION = vACATION;
	}

	/**
	 * Each slot holds a single ProductInfoEntity, not a list, and is null until its setter is
	 * called.
	 */
	private ProductInfoEntity RESTAURANT;// 美食
	private ProductInfoEntity DISPORT;// 运动
	private ProductInfoEntity SPECIAL;// 景点
	private ProductInfoEntity ARITAINMENT;// 娱乐
	private ProductInfoEntity VACATION;// 拼车

	public String getS_NAME() {
		return S_NAME;
	}

	public void setS_NAME(String s_NAME) {
		S_NAME = s_NAME;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	public String getTELPHONE() {
		return TELPHONE;
	}

	public void setTELPHONE(String tELPHONE) {
		TELPHONE = tELPHONE;
	}

	public double getDISTANCE() {
		return DISTANCE;
	}

	public void setDISTANCE(double dISTANCE) {
		DISTANCE = dISTANCE;
	}

	public int getCOMMENTCOUNT() {
		return COMMENTCOUNT;
	}

	public void setCOMMENTCOUNT(int cOMMENTCOUNT) {
		COMMENTCOUNT = cOMMENTCOUNT;
	}

	public ArrayList<TagEntity> getCOMMENTTAG() {
		return COMMENTTAG;
	}

	/**
	 * The setter keeps the caller's list reference, so later changes the caller makes to that list
	 * show through getCOMMENTTAG.
	 */
	public void setCOMMENTTAG(ArrayList<TagEntity> cOMMENTTAG) {
		COMMENTTAG = cOMMENTTAG;
	}

	public ArrayList<ListCommentEntity> getCOMMENT() {
		return COMMENT;
	}

	public void setCOMMENT(ArrayList<ListCommentEntity> cOMMENT) {
		COMMENT = cOMMENT;
	}

	public ArrayList<ListCouponBean> getCOUPON() {
		return COUPON;
	}

	public void setCOUPON(ArrayList<ListCouponBean> cOUPON) {
		COUPON = cOUPON;
	}

	public List<ProductOtherEntity> getOTHER() {
		return OTHER;
	}

	public void setOTHER(List<ProductOtherEntity> oTHER) {
		OTHER = oTHER;
	}

}
