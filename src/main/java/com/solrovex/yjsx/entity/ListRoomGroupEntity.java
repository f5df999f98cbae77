/*
 * Holds one room type of a hotel together with the list of entries offered under it, kept as
 * ListRoomChildEntity objects in room. Facilities such as bathroom, broadband, wifi, window and
 * extra bed are free Strings, while price, person count and ids are numbers. Every method is a
 * direct getter or setter with no validation.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListRoomGroupEntity {
	/**
	 * Like the facility fields below, a String with no start value, so it reads null until set;
	 * this class defines no allowed values for it.
	 */
	private String IS_VERIFY; // 是否需要验票

	private long PRO_ID; // 商品Id

	private String AREA; // 面积

	private String CAN_REFUND; // 退订规则

	private int MAX_PERSON; // 入住人数

	private String IMAGE; // 图片

	private String BATHROOM; // 浴室

	private int SALE_PRICE; // 标准价

	private String BROAD; // 宽带

	private String WIFI; // wifi

	private String WINDOW; // 窗户

	private String COULD_BED; // 加床

	/**
	 * A long, the same type as S_ID in ListHotelEntity.
	 */
	private long HOTEL_ID; // 所属酒店Id

	private String PAY_TYPE; // 支付方式

	private String ROOM_NAME; // 房型

	private String FLOOR; // 楼层

	private String FEATURE; // 特性

	/**
	 * A float, unlike the int prices; the class never combines it with SALE_PRICE.
	 */
	private float DISCOUNT; // 优惠率

	/**
	 * Stored apart from COUPON: setting the list does not update this count, and setting the count
	 * does not change the list.
	 */
	private int COUPONNUM; // 优惠券数量
	
	/**
	 * A list of Strings here, whereas the hotel, nearby and scenic entities hold ListCouponBean
	 * objects, so coupon lists cannot be passed between them unchanged.
	 */
	private List<String> COUPON; // 优惠券

	/**
	 * Null until setRoom is called; getRoom returns the held list itself, so changes made through
	 * it show in this group.
	 */
	private List<ListRoomChildEntity> room;

	public int getCOUPONNUM() {
		return COUPONNUM;
	}

	public void setCOUPONNUM(int cOUPONNUM) {
		COUPONNUM = cOUPONNUM;
	}

	public String getIS_VERIFY() {
		return IS_VERIFY;
	}

	public void setIS_VERIFY(String iS_VERIFY) {
		IS_VERIFY = iS_VERIFY;
	}

	public long getPRO_ID() {
		return PRO_ID;
	}

	public void setPRO_ID(long pRO_ID) {
		PRO_ID = pRO_ID;
	}

	public String getAREA() {
		return AREA;
	}

	public void setAREA(String aREA) {
		AREA = aREA;
	}

	public String getCAN_REFUND() {
		return CAN_REFUND;
	}

	public void setCAN_REFUND(String cAN_REFUND) {
		CAN_REFUND = cAN_REFUND;
	}

	public int getMAX_PERSON() {
		return MAX_PERSON;
	}

	public void setMAX_PERSON(int mAX_PERSON) {
		MAX_PERSON = mAX_PERSON;
	}

	public String getIMAGE() {
		return IMAGE;
	}

	public void setIMAGE(String iMAGE) {
		IMAGE = iMAGE;
	}

	public String getBATHROOM() {
		return BATHROOM;
	}

	public void setBATHROOM(String bATHROOM) {
		BATHROOM = bATHROOM;
	}

	public int getSALE_PRICE() {
		return SALE_PRICE;
	}

	public void setSALE_PRICE(int sALE_PRICE) {
		SALE_PRICE = sALE_PRICE;
	}

	public String getBROAD() {
		return BROAD;
	}

	public void setBROAD(String bROAD) {
		BROAD = bROAD;
	}

	public String getWIFI() {
		return WIFI;
	}

	public void setWIFI(String wIFI) {
		WIFI = wIFI;
	}

	public String getWINDOW() {
		return WINDOW;
	}

	public void setWINDOW(String wINDOW) {
		WINDOW = wINDOW;
	}

	public String getCOULD_BED() {
		return COULD_BED;
	}

	public void setCOULD_BED(String cOULD_BED) {
		COULD_BED = cOULD_BED;
	}

	public long getHOTEL_ID() {
		return HOTEL_ID;
	}

	public void setHOTEL_ID(long hOTEL_ID) {
		HOTEL_ID = hOTEL_ID;
	}

	public String getPAY_TYPE() {
		return PAY_TYPE;
	}

	public void setPAY_TYPE(String pAY_TYPE) {
		PAY_TYPE = pAY_TYPE;
	}

	public String getROOM_NAME() {
		return ROOM_NAME;
	}

	public void setROOM_NAME(String rOOM_NAME) {
		ROOM_NAME = rOOM_NAME;
	}

	public String getFLOOR() {
		return FLOOR;
	}

	public void setFLOOR(String fLOOR) {
		FLOOR = fLOOR;
	}

	public String getFEATURE() {
		return FEATURE;
	}

	public void setFEATURE(String fEATURE) {
		FEATURE = fEATURE;
	}

	public float getDISCOUNT() {
		return DISCOUNT;
	}

	public void setDISCOUNT(float dISCOUNT) {
		DISCOUNT = dISCOUNT;
	}

	public List<String> getCOUPON() {
		return COUPON;
	}

	public void setCOUPON(List<String> cOUPON) {
		COUPON = cOUPON;
	}

	public List<ListRoomChildEntity> getRoom() {
		return room;
	}

	public void setRoom(List<ListRoomChildEntity> room) {
		this.room = room;
	}

}
