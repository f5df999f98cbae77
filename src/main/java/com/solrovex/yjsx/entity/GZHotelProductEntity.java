/*
 * Describes one bookable rate plan of a hotel room. It groups daily prices, inventory and the DRR,
 * guarantee, reserve and refund rule lists with payment and naming fields. It is Serializable so
 * it can be passed whole, for example through an Android Intent or Bundle, but Java serialization
 * succeeds only if every element type in its lists is Serializable too. The accessors are plain
 * and create no default lists, so any list is null until it is set.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;
import java.util.List;

public class GZHotelProductEntity implements Serializable {
	private String ruleName;//规则名称
	private String status;//规则状态
	/**
	 * Stored as given, with no sorting or length check against the stay dates.
	 */
	private List<GZHotelDailyPriceEntity> dailyPrices;
	private List<GZHotelDrrRuleEntity> drrRuleList;
	private List<GZHotelGuaranteeRuleEntity> guaranteeRuleList;
	private List<GZHotelReserveRuleEntity> reserveRuleList;
	/**
	 * Kept separate from dailyPrices, and nothing here keeps the two lists the same length.
	 */
	private List<GZHotelInventoryEntity> inventories;
	private List<GZHotelRefundRuleEntity> refundRuleList;
	
	private String paymentType;//支付类型
	/**
	 * A string, not a boolean, so callers compare its text value; null means it was never set.
	 */
	private String isLastMinuteSale;
	private String ratePlanName;//套餐名
	/**
	 * An int, so it holds no fractional amounts, while most other fields here are text.
	 */
	private int averageRate;//平均原价
	private String bizType;//类型
	/**
	 * The accessors are getsName and setsName, matching the field with a lowercase s. Keep the
	 * field and both methods in step if either is renamed.
	 */
	private String sName;
	private String forFree;
	/**
	 * Only a string is stored here; nothing in this class looks up the related product or checks
	 * it against forFree.
	 */
	private String relateProductIdforFree;
	private String paymentTypeDesc;
	private String relateProductId;
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public List<GZHotelGuaranteeRuleEntity> getGuaranteeRuleList() {
		return guaranteeRuleList;
	}
	public void setGuaranteeRuleList(
			List<GZHotelGuaranteeRuleEntity> guaranteeRuleList) {
		this.guaranteeRuleList = guaranteeRuleList;
	}
	public List<GZHotelDailyPriceEntity> getDailyPrices() {
		return dailyPrices;
	}
	public void setDailyPrices(List<GZHotelDailyPriceEntity> dailyPrices) {
		this.dailyPrices = dailyPrices;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	public List<GZHotelReserveRuleEntity> getReserveRuleList() {
		return reserveRuleList;
	}
	public void setReserveRuleList(List<GZHotelReserveRuleEntity> reserveRuleList) {
		this.reserveRuleList = reserveRuleList;
	}
	public String getIsLastMinuteSale() {
		return isLastMinuteSale;
	}
	public void setIsLastMinuteSale(String isLastMinuteSale) {
		this.isLastMinuteSale = isLastMinuteSale;
	}
	public String getRatePlanName() {
		return ratePlanName;
	}
	public void setRatePlanName(String ratePlanName) {
		this.ratePlanName = ratePlanName;
	}
	public int getAverageRate() {
		return averageRate;
	}
	public void setAverageRate(int averageRate) {
		this.averageRate = averageRate;
	}
	public List<GZHotelInventoryEntity> getInventories() {
		return inventories;
	}
	public void setInventories(List<GZHotelInventoryEntity> inventories) {
		this.inventories = inventories;
	}
	public String getBizType() {
		return bizType;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	public String getsName() {
		return sName;
	}
	public void setsName(String sName) {
		this.sName = sName;
	}
	public List<GZHotelRefundRuleEntity> getRefundRuleList() {
		return refundRuleList;
	}
	public void setRefundRuleList(List<GZHotelRefundRuleEntity> refundRuleList) {
		this.refundRuleList = refundRuleList;
	}
	public String getForFree() {
		return forFree;
	}
	public void setForFree(String forFree) {
		this.forFree = forFree;
	}
	public String getRelateProductIdforFree() {
		return relateProductIdforFree;
	}
	public void setRelateProductIdforFree(String relateProductIdforFree) {
		this.relateProductIdforFree = relateProductIdforFree;
	}
	public String getPaymentTypeDesc() {
		return paymentTypeDesc;
	}
	public void setPaymentTypeDesc(String paymentTypeDesc) {
		this.paymentTypeDesc = paymentTypeDesc;
	}
	public String getRelateProductId() {
		return relateProductId;
	}
	public void setRelateProductId(String relateProductId) {
		this.relateProductId = relateProductId;
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}
	public List<GZHotelDrrRuleEntity> getDrrRuleList() {
		return drrRuleList;
	}
	public void setDrrRuleList(List<GZHotelDrrRuleEntity> drrRuleList) {
		this.drrRuleList = drrRuleList;
	}
}
