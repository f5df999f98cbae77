/*
 * Serializable bean for one area row: its code, name, pId, level, pinyin forms and a grouping
 * letter, plus a flag for whether its letter heading is shown. It has only plain getters and
 * setters and no logic.
 */
package com.solrovex.yjsx.widget.city;

import java.io.Serializable;

/**
 * 区域（sk_area 表的一行），letter 为拼音首字母，show 表示是否显示字母分组标题
 */
public class AreaBean2 implements Serializable {

	private String areaCode;
	private String areaName;
	private String pId;
	private int level;
	private String fullPy;
	private String shortPy;
	private String letter;
	private boolean show;

	/**
	 * Leaves every field null, zero or false until the setters fill it.
	 */
	public AreaBean2() {
		super();
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * The accessor names keep the lower-case p of the field: getpId and setpId.
	 */
	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getFullPy() {
		return fullPy;
	}

	public void setFullPy(String fullPy) {
		this.fullPy = fullPy;
	}

	public String getShortPy() {
		return shortPy;
	}

	public void setShortPy(String shortPy) {
		this.shortPy = shortPy;
	}

	public String getLetter() {
		return letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}
}
