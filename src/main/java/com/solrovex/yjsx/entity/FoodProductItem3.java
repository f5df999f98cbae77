/*
 * Holds the full detail of one product as text: prices, refund way, reservation notice, rule,
 * usage time and a validity window. Only sales is kept as an int. The class does no parsing, so
 * prices and dates are stored exactly as set, and any arithmetic or date comparison must convert
 * them first. REFUND_WAY1 to REFUND_WAY3 are String codes for refund_way.
 */
package com.solrovex.yjsx.entity;

public class FoodProductItem3 {
	/**
	 * The codes are Strings, so compare them to refund_way with equals; refund_way starts as null.
	 */
	public static final String REFUND_WAY1 = "1";
	public static final String REFUND_WAY2 = "2";
	public static final String REFUND_WAY3 = "3";

	private String id;
	private String image_url;
	private String m_id;
	/**
	 * Both prices are Strings here, while FoodProductEntity2 keeps them as floats.
	 * Float.parseFloat throws NumberFormatException on non-numeric text and NullPointerException
	 * on null.
	 */
	private String original_price;
	private String pro_name;
	private String refund_way;
	private String reserve_notice;
	private String rule;
	/**
	 * The only numeric field; it reads 0 until set.
	 */
	private int sales;
	private String use_time;
	private String selling_price;
	private String validity_time_end;
	/**
	 * The start and end of the validity window are two independent strings, and nothing here
	 * checks that the start comes before the end.
	 */
	private String validity_time_star;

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

	public String getOriginal_price() {
		return original_price;
	}

	public void setOriginal_price(String original_price) {
		this.original_price = original_price;
	}

	public String getPro_name() {
		return pro_name;
	}

	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}

	public String getRefund_way() {
		return refund_way;
	}

	public void setRefund_way(String refund_way) {
		this.refund_way = refund_way;
	}

	public String getReserve_notice() {
		return reserve_notice;
	}

	public void setReserve_notice(String reserve_notice) {
		this.reserve_notice = reserve_notice;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public int getSales() {
		return sales;
	}

	public void setSales(int sales) {
		this.sales = sales;
	}

	public String getUse_time() {
		return use_time;
	}

	public void setUse_time(String use_time) {
		this.use_time = use_time;
	}

	public String getSelling_price() {
		return selling_price;
	}

	public void setSelling_price(String selling_price) {
		this.selling_price = selling_price;
	}

	public String getValidity_time_end() {
		return validity_time_end;
	}

	public void setValidity_time_end(String validity_time_end) {
		this.validity_time_end = validity_time_end;
	}

	public String getValidity_time_star() {
		return validity_time_star;
	}

	public void setValidity_time_star(String validity_time_star) {
		this.validity_time_star = validity_time_star;
	}
}
