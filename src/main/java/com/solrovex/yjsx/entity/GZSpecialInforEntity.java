/*
 * Holds the detail of one special-activity product: name and description, pictures, price and
 * sales figures, delivery info, specification options, coupons and other products of the same
 * seller. The numeric fields start at 0 and the score at 0f, so an unset value reads as zero
 * rather than missing. All members are plain accessors.
 */
package com.solrovex.yjsx.entity;

import com.solrovex.yjsx.ui.special.bean.SpecialStandardBean1;

import java.util.List;

/**
 * 特色玩乐详情实体类
 *
 */
public class GZSpecialInforEntity{
	private String pro_name;//商品名称
	private String pro_det;//商品详情
	private String s_id;//商品ID
	/**
	 * Initialised to 0 explicitly, the same value an int field gets by default; being an int, it
	 * holds whole amounts only.
	 */
	private int store_price=0;//0默认
	private String id;
	private String m_id;//商家ID
	private List<ListSpecialEntityGZ> otherProduct;//商品列表
	/**
	 * Starts at 0f, so a product with no score cannot be told apart from one scored zero.
	 */
	private float score=0f;
	
	private String type_name;
	/**
	 * Under JavaBeans naming, isFreeMail() and setFreeMail form a property called freeMail, while
	 * mappers that read fields directly use the name isFreeMail.
	 */
	private boolean isFreeMail;
	private String sendTime;//配送时长
	private String sendScope;
	private String introduce;//物流/发货介绍
	/**
	 * minPrice and allSaleNum start at 0 and are set independently of standard, so they are not
	 * computed from the specification list.
	 */
	private int minPrice=0;	//最低价钱
	private int allSaleNum=0;//销量统计
	/**
	 * Kept as text, with nothing here tying it to isFreeMail; a free-shipping product can still
	 * carry an express value.
	 */
	private String express;//快递运费
	private String saleService;
	private List<String> pics;
	/**
	 * Specification options typed by SpecialStandardBean1; null until set, so callers must handle
	 * an absent list.
	 */
	private List<SpecialStandardBean1> standard;	//商品规格
	/**
	 * Coupon entries stored as received; no filtering by validity happens here.
	 */
	private List<ListCouponEntity> coupon;	//优惠券
	
	public int getAllSaleNum() {
		return allSaleNum;
	}
	public void setAllSaleNum(int allSaleNum) {
		this.allSaleNum = allSaleNum;
	}
	public String getExpress() {
		return express;
	}
	public void setExpress(String express) {
		this.express = express;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getIntroduce() {
		return introduce;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public boolean isFreeMail() {
		return isFreeMail;
	}
	public void setFreeMail(boolean isFreeMail) {
		this.isFreeMail = isFreeMail;
	}
	public String getM_id() {
		return m_id;
	}
	public void setM_id(String m_id) {
		this.m_id = m_id;
	}
	public int getMinPrice() {
		return minPrice;
	}
	public void setMinPrice(int minPrice) {
		this.minPrice = minPrice;
	}
	public List<ListSpecialEntityGZ> getOtherProduct() {
		return otherProduct;
	}
	public void setOtherProduct(List<ListSpecialEntityGZ> otherProduct) {
		this.otherProduct = otherProduct;
	}
	public List<String> getPics() {
		return pics;
	}
	public void setPics(List<String> pics) {
		this.pics = pics;
	}
	public String getPro_det() {
		return pro_det;
	}
	public void setPro_det(String pro_det) {
		this.pro_det = pro_det;
	}
	public String getPro_name() {
		return pro_name;
	}
	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}
	public String getS_id() {
		return s_id;
	}
	public void setS_id(String s_id) {
		this.s_id = s_id;
	}
	public String getSaleService() {
		return saleService;
	}
	public void setSaleService(String saleService) {
		this.saleService = saleService;
	}
	
	public float getScore() {
		return score;
	}
	public void setScore(float score) {
		this.score = score;
	}
	public String getSendScope() {
		return sendScope;
	}
	public void setSendScope(String sendScope) {
		this.sendScope = sendScope;
	}
	public String getSendTime() {
		return sendTime;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	public int getStore_price() {
		return store_price;
	}
	public void setStore_price(int store_price) {
		this.store_price = store_price;
	}
	public String getType_name() {
		return type_name;
	}
	public void setType_name(String type_name) {
		this.type_name = type_name;
	}
	public List<SpecialStandardBean1> getStandard() {
		return standard;
	}
	public void setStandard(List<SpecialStandardBean1> standard) {
		this.standard = standard;
	}
	public List<ListCouponEntity> getCoupon() {
		return coupon;
	}
	public void setCoupon(List<ListCouponEntity> coupon) {
		this.coupon = coupon;
	}
}
