/*
 * Groups search option lists, one list of ListSearchEntity per category, each set and read as a
 * whole list; all nine lists are null until their setter is called.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListSearchBean {
	
	/**价格*/
	private List<ListSearchEntity> PRICE;

	/**景区主题*/
	private List<ListSearchEntity> THEME;
	
	/**行政区域*/
	private List<ListSearchEntity> AREA;
	/**等级*/
	private List<ListSearchEntity> GRADE;
	/**附近类型*/
	private List<ListSearchEntity> RANGE;
	/**景区、酒店类型*/
	private List<ListSearchEntity> TYPE;
	/**常用类型*/
	private List<ListSearchEntity> TRIP;
	
	private List<ListSearchEntity> TIME;
	
	/**排序*/
	private List<ListSearchEntity> SORT;
	
	/***个性化搜索*******/
	public final static String RANGE_KEY = "X00";
	public final static String RANGE_VALUE = "附近";
	
	/**
	 * The accessors return and store the given list itself, so later changes to a list that was
	 * passed in show through this bean.
	 */
	public List<ListSearchEntity> getSORT() {
		return SORT;
	}

	public void setSORT(List<ListSearchEntity> sORT) {
		SORT = sORT;
	}

	public List<ListSearchEntity> getPRICE() {
		return PRICE;
	}

	public void setPRICE(List<ListSearchEntity> pRICE) {
		PRICE = pRICE;
	}

	public List<ListSearchEntity> getAREA() {
		return AREA;
	}

	public void setAREA(List<ListSearchEntity> aREA) {
		AREA = aREA;
	}

	public List<ListSearchEntity> getTHEME() {
		return THEME;
	}

	public void setTHEME(List<ListSearchEntity> tHEME) {
		THEME = tHEME;
	}

	public List<ListSearchEntity> getGRADE() {
		return GRADE;
	}

	public void setGRADE(List<ListSearchEntity> gRADE) {
		GRADE = gRADE;
	}

	public List<ListSearchEntity> getTIME() {
		return TIME;
	}

	public void setTIME(List<ListSearchEntity> tIME) {
		TIME = tIME;
	}

	public List<ListSearchEntity> getRANGE() {
		return RANGE;
	}

	public void setRANGE(List<ListSearchEntity> rANGE) {
		RANGE = rANGE;
	}

	public List<ListSearchEntity> getTYPE() {
		return TYPE;
	}

	public void setTYPE(List<ListSearchEntity> tYPE) {
		TYPE = tYPE;
	}

	public List<ListSearchEntity> getTRIP() {
		return TRIP;
	}

	public void setTRIP(List<ListSearchEntity> tRIP) {
		TRIP = tRIP;
	}
	
	
	
	

	
	
	
	

}
