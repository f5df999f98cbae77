/*
 * Holds one special-experience product for listing: names, description, picture path, group-buy
 * label, store and minimum prices, score and a recommendation level. The level is a plain int,
 * declared alongside the RECOMEND_ constants 0 to 3.
 */
package com.solrovex.yjsx.entity;

/**
 * 特色体验实体类
 */
public class SSpecialEntity {
	private String id;
	private String s_id;

	private String pro_name;
	/** 介绍 */
	private String pro_det;
	/** 图片路径 **/
	private String pro_pic;
	/** 团购标名称 */
	private String type_name;
	/** 门店价格 **/
	private int store_price;
	/** 商品详细介绍 */
	private String introduce;

	private float DISTANCE;// 距离
	private String ADDRESS;// 地址
	private String LATITUDE;
	private String LONGITUDE;

	private float score; // 评价分数
	private int SOLD; // 销量
	private int minPrice;// 最小销售价格

	/**
	 * Defaults to 1, the value of RECOMEND_1, so an entity whose level is never set reads as level
	 * 1 rather than 0.
	 */
	private int recomend = 1; // 推荐字段

	//推荐字段的取值
	public static final int RECOMEND_0 = 0;
	public static final int RECOMEND_1 = 1;
	public static final int RECOMEND_2= 2;
	public static final int RECOMEND_3 = 3;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getS_id() {
		return s_id;
	}

	public void setS_id(String s_id) {
		this.s_id = s_id;
	}

	public String getPro_pic() {
		return pro_pic;
	}

	public void setPro_pic(String pro_pic) {
		this.pro_pic = pro_pic;
	}

	public String getPro_name() {
		return pro_name;
	}

	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}

	public String getPro_det() {
		return pro_det;
	}

	public void setPro_det(String pro_det) {
		this.pro_det = pro_det;
	}

	public int getRecomend() {
		return recomend;
	}

	/**
	 * Stores any int without checking it against the RECOMEND_ range of 0 to 3.
	 */
	public void setRecomend(int recomend) {
		this.recomend = recomend;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public int getStore_price() {
		return store_price;
	}

	public void setStore_price(int store_price) {
		this.store_price = store_price;
	}

	/**
	 * A separate field from store_price; neither getter derives one from the other, so both must
	 * be set.
	 */
	public int getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(int minPrice) {
		this.minPrice = minPrice;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

}
