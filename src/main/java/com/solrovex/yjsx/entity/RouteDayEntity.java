/*
 * Describes one day of a route: its id, key, value and day number, the list of plan entries for
 * that day, and a selection flag read through isSelected and changed through setSelected.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Writing an
 * instance also fails unless the plan list and its entries are serializable.
 */
public class RouteDayEntity implements Serializable {
	private String id;
	// 每一个item的值
	private String thevalue;
	// 该天数
	private int theday;
	// 当前item的名字
	private String thekey;
	// 一天的里面所有的内容
	private List<RouteDayPlanEntity> plan;
	//标记是否被选中
	private boolean isSelected;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getThevalue() {
		return thevalue;
	}

	public void setThevalue(String thevalue) {
		this.thevalue = thevalue;
	}

	public int getTheday() {
		return theday;
	}

	public void setTheday(int theday) {
		this.theday = theday;
	}

	public String getThekey() {
		return thekey;
	}

	public void setThekey(String thekey) {
		this.thekey = thekey;
	}

	public List<RouteDayPlanEntity> getPlan() {
		return plan;
	}

	public void setPlan(List<RouteDayPlanEntity> plan) {
		this.plan = plan;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
