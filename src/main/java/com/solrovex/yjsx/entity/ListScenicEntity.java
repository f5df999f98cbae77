/*
 * Holds one scenic-spot entry for a list, with much the same fields as the hotel list entity:
 * picture, name, score, prices, coupons, distance and two view flags. It adds a ticket type and a
 * second pair of coordinates held as doubles. All methods are plain accessors, and the
 * seven-argument constructor is the only place where several fields are set at once.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListScenicEntity {

	/**
	 * Starts at 1, equal to RECOMEND_1.
	 */
	private int recomend = 1;
	private String S_PIC;// 图片
	/**
	 * Starts as the text "0", which is none of SCENICA_3, SCENICA_4 or SCENICA_5, so an entity
	 * that is never given a grade matches no constant.
	 */
	private String GRADE = "0";// 推荐等级
	private String S_NAME;// 名称

	/**
	 * An int starting at 10, unlike the String sale in the hotel and nearby entities.
	 */
	private int sale = 10;
	private float SCORE;// 评分
	private int SOLD;// 已售
	private int SALEPRICE;// 优惠价格
	private int PRICE;// 原价
	private int COUPONNUM;// 优惠券数量

	private double DISTANCE;// 距离
	
	
	private String ADDRESS;// 地址
	/**
	 * LATITUDE and LONGITUDE are Strings and are separate from the double lat and lng fields;
	 * setting one pair leaves the other unchanged.
	 */
	private String LATITUDE;// 纬度
	private String LONGITUDE;// 经度
	private List<ListCouponBean> COUPON;// 优惠券
	private long S_ID;// 景点id
	private boolean isShow = false;
	private boolean isSelect = false;
	private String ticketType;//门票类型
	private double lng;
	private double lat;


	public final static int RECOMEND_0 = 0;// 没有推荐
	public final static int RECOMEND_1 = 1;// 推荐
	public final static int RECOMEND_2 = 2;

	
	public static final String SCENICA_5 = "5";
	public static final String SCENICA_4 = "4";
	public static final String SCENICA_3 = "3";
	
	
	public ListScenicEntity() {
		super();
	}

	/**
	 * Takes lng before lat and sets only the double pair, so getLATITUDE and getLONGITUDE still
	 * return null; S_ID stays 0, and PRICE, SCORE and DISTANCE stay 0.
	 */
	public ListScenicEntity(String S_PIC, String S_NAME, String ADDRESS, String ticketType, int SALEPRICE, double lng, double lat) {
		super();
		this.S_PIC = S_PIC;
		this.S_NAME = S_NAME;
		this.ADDRESS = ADDRESS;
		this.ticketType = ticketType;
		this.SALEPRICE = SALEPRICE;
		this.lng = lng;
		this.lat = lat;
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

	public String getGRADE() {
		return GRADE;
	}

	public void setGRADE(String gRADE) {
		GRADE = gRADE;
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

	public int getSale() {
		return sale;
	}

	public void setSale(int sale) {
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
	 * Returns the held list itself, not a copy, so a caller's edits reach this entity.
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

	public String getTicketType() {
		return ticketType;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}
	
	
}
