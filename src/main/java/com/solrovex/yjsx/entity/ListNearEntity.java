/*
 * Holds one nearby-list entry with the same kind of picture, name, score, price, distance, address
 * and coupon fields as the hotel list entity, plus a THEME string, an ISHOT flag and a type
 * number. Every method is a direct getter or setter. The discounted price is named SALEPRICE
 * rather than SALE_PRICE. The class has only the implicit no-argument constructor, so every value
 * beyond the initial ones comes from setters.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListNearEntity {
	/**
	 * Starts at TYPE_0, which is 0; setType stores any int without checking it against TYPE_0 or
	 * TYPE_1.
	 */
	private int type = TYPE_0;
	private long S_ID;// ID
	/**
	 * Starts at 1, equal to the RECOMEND constant.
	 */
	private int recomend = 1;
	private String S_PIC;// 图片
	private String S_NAME;// 名称
	private String THEME;//类型
	private float SCORE;// 评分
	private int SOLD;// 已售
	private int COUPONNUM;// 优惠券数量
	private String ADDRESS;// 地址
	/**
	 * Empty string by default, so getSale is non-null on a fresh object.
	 */
	private String sale = "";// 优惠信息
	private int SALEPRICE;// 优惠价格
	private int PRICE;// 价格
	private double DISTANCE;
	private String LATITUDE;// 纬度
	private String LONGITUDE; // 经度
	/**
	 * Kept as a String starting at "0", so comparisons must be made on text, not numbers.
	 */
	private String ISHOT = "0";// 是否热门
	private List<ListCouponBean> COUPON;//优惠券

	public final static int RECOMEND = 1;
	public final static int TYPE_0 = 0;
	public final static int TYPE_1 = 1;

	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getS_ID() {
		return S_ID;
	}

	public void setS_ID(long s_ID) {
		S_ID = s_ID;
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

	public String getTHEME() {
		return THEME;
	}

	public void setTHEME(String tHEME) {
		THEME = tHEME;
	}

	public float getSCORE() {
		return SCORE;
	}

	public void setSCORE(float sCORE) {
		SCORE = sCORE;
	}

	public int getSOLD() {
		return SOLD;
	}

	public void setSOLD(int sOLD) {
		SOLD = sOLD;
	}

	public int getCOUPONNUM() {
		return COUPONNUM;
	}

	public void setCOUPONNUM(int cOUPONNUM) {
		COUPONNUM = cOUPONNUM;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	public String getLATITUDE() {
		return LATITUDE;
	}

	public void setLATITUDE(String lATITUDE) {
		LATITUDE = lATITUDE;
	}

	public String getLONGITUDE() {
		return LONGITUDE;
	}

	public void setLONGITUDE(String lONGITUDE) {
		LONGITUDE = lONGITUDE;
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

	public void setSALEPRICE(int sALEPRICE) {
		SALEPRICE = sALEPRICE;
	}

	public int getPRICE() {
		return PRICE;
	}

	public void setPRICE(int pRICE) {
		PRICE = pRICE;
	}

	public double getDISTANCE() {
		return DISTANCE;
	}

	public void setDISTANCE(double dISTANCE) {
		DISTANCE = dISTANCE;
	}

	public String getISHOT() {
		return ISHOT;
	}

	public void setISHOT(String iSHOT) {
		ISHOT = iSHOT;
	}

	/**
	 * Returns the held list itself, not a copy.
	 */
	public List<ListCouponBean> getCOUPON() {
		return COUPON;
	}

	public void setCOUPON(List<ListCouponBean> cOUPON) {
		COUPON = cOUPON;
	}
	
	
}
