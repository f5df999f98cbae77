/*
 * Carries one product as a flat record: id, image link, merchant id, original and selling price as
 * floats, name, sales count, a type flag and an activity type. TYPE0 and TYPE1 are int codes for
 * the type field. AVTIVITY_TYPE1 and AVTIVITY_TYPE2 are String codes, matching the String field
 * avtivity_type, so comparisons on that field need equals rather than ==.
 */
package com.solrovex.yjsx.entity;

public class FoodProductEntity2 {

	/**
	 * 特惠
	 */
	public static final int TYPE0 = 0;
	/**
	 * 套餐
	 */
	public static final int TYPE1 = 1;
	/**
	 * 平台活动
	 */
	public static final String AVTIVITY_TYPE1 = "1";
	/**
	 * 商户活动
	 */
	public static final String AVTIVITY_TYPE2 = "2";

	/**
	 * Defaults to TYPE0 until setType changes it.
	 */
	private int type = TYPE0;

	private String id;
	private String image_url;
	private String m_id;
	/**
	 * Both prices are floats, unlike the int prices of FoodProductEntity, so fractional amounts
	 * are kept, but decimal values may not be exact.
	 */
	private float original_price;
	private String pro_name;
	private float selling_price;
	private int sales = 0;
	/**
	 * Has no default and is null until set, so call equals on the constant rather than on this
	 * field.
	 */
	private String avtivity_type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public String getM_id() {
		return m_id;
	}

	public void setM_id(String m_id) {
		this.m_id = m_id;
	}

	public float getOriginal_price() {
		return original_price;
	}

	public void setOriginal_price(float original_price) {
		this.original_price = original_price;
	}

	public String getPro_name() {
		return pro_name;
	}

	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}

	public float getSelling_price() {
		return selling_price;
	}

	public void setSelling_price(float selling_price) {
		this.selling_price = selling_price;
	}

	public int getSales() {
		return sales;
	}

	public void setSales(int sales) {
		this.sales = sales;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getAvtivity_type() {
		return avtivity_type;
	}

	public void setAvtivity_type(String avtivity_type) {
		this.avtivity_type = avtivity_type;
	}
}
