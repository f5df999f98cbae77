/*
 * Gathers what a scenic-spot detail view shows: address, distance text, detail text, coordinates,
 * grade and sales, thumbnail and gallery, score, comments with their tags, phone, packages,
 * tickets, nearby items, coupons and the merchant name. Each value is stored and returned as
 * given, with no derivation between fields. List getters hand back the stored list itself, so a
 * caller that adds to or clears it changes the entity. Every list stays null until its setter is
 * called.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

//景区详情实体类
public class ScenicDetailsEntity {
	private String ADDRESS;
	/**
	 * Kept as text, unlike the numeric coordinates, so any distance arithmetic needs parsing
	 * first.
	 */
	private String DISTANCE;
	private String DETAIL;

	public double getLNG() {
		return LNG;
	}

	public void setLNG(double lNG) {
		LNG = lNG;
	}

	public double getLAT() {
		return LAT;
	}

	public void setLAT(double lAT) {
		LAT = lAT;
	}

	/**
	 * Doubles default to 0.0, so an entity without coordinates reports the point 0, 0 rather than
	 * failing.
	 */
	private double LNG;
	private double LAT;

	public String getDISTANCE() {
		return DISTANCE;
	}

	public void setDISTANCE(String dISTANCE) {
		DISTANCE = dISTANCE;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	/**
	 * 分数等级
	 */
	private int GRADE;

	private int SOLD;

	/**
	 * GRADE is an int level held apart from the float SCORE; neither is computed from the other.
	 */
	public int getGRADE() {
		return GRADE;
	}

	public void setGRADE(int gRADE) {
		GRADE = gRADE;
	}

	public int getSOLD() {
		return SOLD;
	}

	public void setSOLD(int sOLD) {
		SOLD = sOLD;
	}

	/**
	 * 缩略图
	 */
	private String IMG;
	/**
	 * 图集数量
	 */
	private int IMAGESCOUNT;
	/**
	 * 图集地址
	 */
	private ArrayList<ImageDetailEntity> IMAGES;

	/**
	 * 评分
	 */
	private float SCORE;
	/**
	 * 评论数
	 */
	private int COMMENTCOUNT;
	/**
	 * 评论标签
	 */
	private ArrayList<TagEntity> COMMENTTAG;

	/**
	 * 评论列表
	 */
	private ArrayList<ListCommentEntity> COMMENT;

	public String getIMG() {
		return IMG;
	}

	public void setIMG(String iMG) {
		IMG = iMG;
	}

	/**
	 * IMAGESCOUNT is set on its own and is not taken from IMAGES, so the count and the list size
	 * can differ. The same holds for COMMENTCOUNT and COMMENT.
	 */
	public int getIMAGESCOUNT() {
		return IMAGESCOUNT;
	}

	public void setIMAGESCOUNT(int iMAGESCOUNT) {
		IMAGESCOUNT = iMAGESCOUNT;
	}

	public ArrayList<ImageDetailEntity> getIMAGES() {
		return IMAGES;
	}

	public void setIMAGES(ArrayList<ImageDetailEntity> iMAGES) {
		IMAGES = iMAGES;
	}

	public float getSCORE() {
		return SCORE;
	}

	public void setSCORE(float sCORE) {
		SCORE = sCORE;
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

	public void setCOMMENTTAG(ArrayList<TagEntity> cOMMENTTAG) {
		COMMENTTAG = cOMMENTTAG;
	}

	public ArrayList<ListCommentEntity> getCOMMENT() {
		return COMMENT;
	}

	public void setCOMMENT(ArrayList<ListCommentEntity> cOMMENT) {
		COMMENT = cOMMENT;
	}

	public String getTELPHONE() {
		return TELPHONE;
	}

	public void setTELPHONE(String tELPHONE) {
		TELPHONE = tELPHONE;
	}

	public List<ScenicGroupProEntity> getGROUPPRO() {
		return GROUPPRO;
	}

	public void setGROUPPRO(List<ScenicGroupProEntity> gROUPPRO) {
		GROUPPRO = gROUPPRO;
	}

	/**
	 * 商家电话
	 */
	private String TELPHONE;
	/**
	 * 商家套餐
	 */
	private List<ScenicGroupProEntity> GROUPPRO;

	/**
	 * 商家名字
	 */
	private String S_NAME;

	/**
	 * 景区门票
	 */
	private List<ScenicTicketEntity> TICKET;

	public String getS_NAME() {
		return S_NAME;
	}

	public void setS_NAME(String s_NAME) {
		S_NAME = s_NAME;
	}

	public List<ScenicTicketEntity> getTICKET() {
		return TICKET;
	}

	public void setTICKET(List<ScenicTicketEntity> tICKET) {
		TICKET = tICKET;
	}

	/**
	 * 附近项目
	 */
	private List<DetailsNearByEntity> NEARBY;

	public List<DetailsNearByEntity> getNEARBY() {
		return NEARBY;
	}

	public void setNEARBY(List<DetailsNearByEntity> nEARBY) {
		NEARBY = nEARBY;
	}

	/**
	 * 优惠券
	 */
	private ArrayList<ListCouponBean> COUPON;

	public ArrayList<ListCouponBean> getCOUPON() {
		return COUPON;
	}

	public void setCOUPON(ArrayList<ListCouponBean> cOUPON) {
		COUPON = cOUPON;
	}

	public String getDETAIL() {
		return DETAIL;
	}

	public void setDETAIL(String dETAIL) {
		DETAIL = dETAIL;
	}
}
