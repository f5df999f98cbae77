package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * Holds one booking rule for a rate plan: the allowed room count (minAmount to maxAmount), the
 * allowed stay length (minDays to maxDays), a booking time window (startHour, endHour, dateType)
 * and a text description. The setters store values unchecked, so callers must check that each
 * minimum is not above its maximum.
 */
public class GZHotelReserveRuleEntity implements Serializable{
	/**
	 * The int fields read 0 when never set, so 0 can mean either unset or a real zero.
	 */
	private int minDays;
	private int minAmount;//预定间数最小
	private int maxAmount;//最大预定间数
	private String description;
	private int maxDays;//最大预定天数
	/**
	 * startHour and endHour are kept as text, so any time parsing happens in the code that reads
	 * them.
	 */
	private String startHour;//最早可预订日期
	private String dateType;//最早可预订
	private String endHour;//最晚可预订日期
	public int getMinAmount() {
		return minAmount;
	}
	public void setMinAmount(int minAmount) {
		this.minAmount = minAmount;
	}
	public int getMaxDays() {
		return maxDays;
	}
	public void setMaxDays(int maxDays) {
		this.maxDays = maxDays;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getMaxAmount() {
		return maxAmount;
	}
	public void setMaxAmount(int maxAmount) {
		this.maxAmount = maxAmount;
	}
	public String getStartHour() {
		return startHour;
	}
	public void setStartHour(String startHour) {
		this.startHour = startHour;
	}
	public String getDateType() {
		return dateType;
	}
	public void setDateType(String dateType) {
		this.dateType = dateType;
	}
	public String getEndHour() {
		return endHour;
	}
	public void setEndHour(String endHour) {
		this.endHour = endHour;
	}
	public int getMinDays() {
		return minDays;
	}
	public void setMinDays(int minDays) {
		this.minDays = minDays;
	}
}
