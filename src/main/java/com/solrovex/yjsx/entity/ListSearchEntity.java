/*
 * Holds one search option: a key, a value, a default-selected flag, a CODE and an optional list of
 * child options of the same type, so options can nest.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class ListSearchEntity {
	
	private String thevalue;//值
	private String thekey;//id   
	private boolean isSelected;//是否默认选中
	
	private String CODE;
	private List<ListSearchEntity> shangquan;

	public ListSearchEntity() {
		super();
	}

	/**
	 * Parameter order differs between the constructors: here the value comes first, so new
	 * ListSearchEntity("a", "b", false) sets thevalue to "a".
	 */
	public ListSearchEntity(String thevalue, String thekey, boolean isSelected) {
		super();
		this.thevalue = thevalue;
		this.thekey = thekey;
		this.isSelected = isSelected;
	}
	
	/**
	 * Here the key comes first, so new ListSearchEntity("a", "b") sets thekey to "a"; isSelected
	 * stays false and shangquan stays null.
	 */
	public ListSearchEntity(String thekey, String thevalue) {
		super();
		this.thekey = thekey;
		this.thevalue = thevalue;
	}

	public String getThevalue() {
		return thevalue;
	}

	public void setThevalue(String thevalue) {
		this.thevalue = thevalue;
	}

	public String getThekey() {
		return thekey;
	}

	public void setThekey(String thekey) {
		this.thekey = thekey;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String cODE) {
		CODE = cODE;
	}

	public List<ListSearchEntity> getShangquan() {
		return shangquan;
	}

	public void setShangquan(List<ListSearchEntity> shangquan) {
		this.shangquan = shangquan;
	}
	
	
	

}
