/*
 * Holds one day tab of a route: the day number, a destination key and name, a selection flag, and
 * a display label that is rebuilt whenever the day changes.
 */
package com.solrovex.yjsx.entity;

import com.solrovex.yjsx.util.MyTextUtils;

import java.util.Locale;

/**
 * 标签实体类
 * 
 */
public class RouteDayItemEntity {
	/**
	 * 第'一'天
	 */
	private int day;
	private String destKey;
	private boolean isSelected;
	private String date;
	private String destName;

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
		// Rebuilds date from the new day, so setDate must come after setDay to keep a custom
		// label; the reverse order overwrites it.
		changeNumToChinese();
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDestName() {
		return destName;
	}

	public void setDestName(String destName) {
		this.destName = destName;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getDestKey() {
		return destKey;
	}

	public void setDestKey(String destKey) {
		this.destKey = destKey;
	}

	/**
	 * 将数字转化成汉字
	 */
	public void changeNumToChinese() {
		// Reads the current day field, so on an instance whose day was never set this formats
		// whatever numberToChina returns for 0.
		String temp = MyTextUtils.numberToChina(day);
		this.date = String.format(Locale.getDefault(), "第%s天", temp);
	}

}
