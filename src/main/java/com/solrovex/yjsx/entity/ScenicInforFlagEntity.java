/*
 * Models a selectable category flag, a text label plus a selection state, with two static
 * factories that build the flag lists.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class ScenicInforFlagEntity {
	private String flag;
	private boolean isSelected = false;

	public ScenicInforFlagEntity() {
	}

	public ScenicInforFlagEntity(String flag, boolean isSelected) {
		super();
		this.flag = flag;
		this.isSelected = isSelected;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * 全国的数据
	 */
	public static List<ScenicInforFlagEntity> getData() {
		// Creates five new unselected flags on each call, so selection state never carries over
		// between returned lists.
		List<ScenicInforFlagEntity> data = new ArrayList<ScenicInforFlagEntity>();
		data.add(new ScenicInforFlagEntity("景区", false));
		data.add(new ScenicInforFlagEntity("美食", false));
		data.add(new ScenicInforFlagEntity("住宿", false));
		data.add(new ScenicInforFlagEntity("休闲娱乐", false));
		data.add(new ScenicInforFlagEntity("停车场", false));
		return data;
	}

	/**
	 * 省市区的数据
	 */
	public static List<ScenicInforFlagEntity> getCountry() {
		// Holds the same four labels in the same order as getData without its leading 景区 entry, so
		// indexes shift by one between the two lists.
		List<ScenicInforFlagEntity> data = new ArrayList<ScenicInforFlagEntity>();
		data.add(new ScenicInforFlagEntity("美食", false));
		data.add(new ScenicInforFlagEntity("住宿", false));
		data.add(new ScenicInforFlagEntity("休闲娱乐", false));
		data.add(new ScenicInforFlagEntity("停车场", false));
		return data;
	}
}
