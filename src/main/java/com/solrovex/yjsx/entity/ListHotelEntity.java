/*
 * Holds one hotel entry for a list: picture, name, score, prices, sold count, distance, address,
 * coordinates, coupons and two view flags. Every method is a plain getter or setter with no checks
 * and no derived values. Nothing links fields to each other; for example COUPONNUM and the COUPON
 * list are set separately, and SALE_PRICE is never computed from PRICE.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListHotelEntity {

	/**
	 * Starts at 1, the same value as RECOMEND_1, so an entity that is never given a value reads as
	 * that level; setRecomend accepts any int, not only the four constants below.
	 */
	private int recomend = 1;
	private String S_PIC;// 图片
	/**
	 * Starts as an empty string rather than null, so getSale returns null only if null is set
	 * explicitly.
	 */
	private String sale = "";// 推荐
	private String S_NAME;// 酒店名称

	private float SCORE;// 评分
	/**
	 * No initial value, so getGRADE returns null until set; it is a String, the same type as the
	 * HOTEL_STAR constants, but nothing in this class compares the two.
	 */
	private String GRADE;
	private int SOLD;// 已售
	private int SALE_PRICE;// 现价
	private int PRICE;// 原价
	private double DISTANCE;// 距离
	private int COUPONNUM;//优惠券数量
	private String ADDRESS;// 地址
	private String LATITUDE;// 纬度
	private String LONGITUDE;// 经度
	private String hotelType;//酒店类型
	
	private List<ListCouponBean> COUPON;//优惠券
	private long S_ID;// 酒店id
	
	/**
	 * Both flags start false and change only through setShow and setSelect.
	 */
	private boolean isShow = false;
	private boolean isSelect = false;


	public final static int RECOMEND_0 = 0;// 没有推荐
	public final static int RECOMEND_1 = 1;// 推荐
	public final static int RECOMEND_2 = 2;
	public final static int RECOMEND_3 = 3;

	
	public static final String HOTEL_STAR3 = "3";
	public static final String HOTEL_STAR4 = "4";
	public static final String HOTEL_STAR5 = "5";

	public ListHotelEntity() {
		super();
	}
	
	/**
	 * Fills only seven fields; S_ID stays 0, COUPON, GRADE, ADDRESS and both coordinates stay
	 * null, and recomend and sale keep their initial 1 and empty string.
	 */
	public ListHotelEntity(String S_PIC, String S_NAME, float SCORE, String hotelType, int SALE_PRICE, int PRICE, double DISTANCE) {
		super();
		this.S_PIC = S_PIC;
		this.S_NAME = S_NAME;
		this.SCORE = SCORE;
		this.hotelType = hotelType;
		this.SALE_PRICE = SALE_PRICE;
		this.PRICE = PRICE;
		this.DISTANCE = DISTANCE;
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

	public String getSale() {
		return sale;
	}

	public void setSale(String sale) {
		this.sale = sale;
	}

	public float getSCORE() {
		return SCORE;
	}

	public void setSCORE(float sCORE) {
		SCORE = sCORE;
	}

	public String getGRADE() {
		return GRADE;
	}

	public void setGRADE(String gRADE) {
		GRADE = gRADE;
	}

	public int getSOLD() {
		return SOLD;
	}

	public void setSOLD(int sOLD) {
		SOLD = sOLD;
	}

	public int getSALE_PRICE() {
		return SALE_PRICE;
	}

	public void setSALE_PRICE(int sALE_PRICE) {
		SALE_PRICE = sALE_PRICE;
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

	/**
	 * Returns the held list itself, so a caller that adds or removes coupons changes this entity's
	 * list.
	 */
	public List<ListCouponBean> getCOUPON() {
		return COUPON;
	}

	public void setCOUPON(List<ListCouponBean> cOUPON) {
		COUPON = cOUPON;
	}

	public boolean isShow() {
		return isShow;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public String getHotelType() {
		return hotelType;
	}

	public void setHotelType(String hotelType) {
		this.hotelType = hotelType;
	}
	
	
}
