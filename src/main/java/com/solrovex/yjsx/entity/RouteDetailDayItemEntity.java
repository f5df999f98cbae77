/*
 * Describes one playable item in a city card: type, name, numeric id, area, address, phone, city
 * code and image link. It also carries two day counts, DAYS and myTripDays, and two ratings, SCORE
 * and grade, each set independently with nothing keeping them in step. It is Serializable without
 * a serialVersionUID, so its stream version is computed from the class shape.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * 城市游玩卡的item
 * 
 */

public class RouteDetailDayItemEntity implements Serializable {

	private String TYPE;// 类型
	private String S_NAME;// item名字
	private long S_ID;// item的ID
	private String AREANAME; // 所在位置
	private float SCORE; // 评价分数
	private String ADDRESS;// 地址
	private String TELPHONE;// 电话
	private String area_code;// 所在城市标识
	private String imgUrl;//图片链接
	// 评分
	private float grade;

	/**
	 * The DAYS accessors sit ahead of the field's declaration, which Java allows because fields
	 * are visible throughout the class.
	 */
	public int getDAYS() {
		return DAYS;
	}

	public void setDAYS(int dAYS) {
		DAYS = dAYS;
	}

	private int DAYS;// 游玩天数

	private int myTripDays;// 自己的行程天数的表示

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public String getS_NAME() {
		return S_NAME;
	}

	public void setS_NAME(String s_NAME) {
		S_NAME = s_NAME;
	}

	public long getS_ID() {
		return S_ID;
	}

	public void setS_ID(long s_ID) {
		S_ID = s_ID;
	}

	public String getAREANAME() {
		return AREANAME;
	}

	public void setAREANAME(String aREANAME) {
		AREANAME = aREANAME;
	}

	public float getSCORE() {
		return SCORE;
	}

	public void setSCORE(float sCORE) {
		SCORE = sCORE;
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

	public int getMyTripDays() {
		return myTripDays;
	}

	public void setMyTripDays(int myTripDays) {
		this.myTripDays = myTripDays;
	}

	public String getArea_code() {
		return area_code;
	}

	public void setArea_code(String area_code) {
		this.area_code = area_code;
	}


	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}


	public float getGrade() {
		return grade;
	}

	public void setGrade(float grade) {
		this.grade = grade;
	}

}
