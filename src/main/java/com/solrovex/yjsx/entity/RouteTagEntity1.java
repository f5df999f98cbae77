/*
 * Models a selectable travel tag with an id, display text and a selection flag.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 游玩卡旅行标签
 */
public class RouteTagEntity1 {
	private String id;
	private String show;
	/**
	 * Starts false, so the no-argument constructor yields an unselected tag.
	 */
	private boolean isSelected = false;

	public RouteTagEntity1() {
	}

	public RouteTagEntity1(String id, String show, boolean isSelected) {
		super();
		this.id = id;
		this.show = show;
		this.isSelected = isSelected;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShow() {
		return show;
	}

	public void setShow(String show) {
		this.show = show;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * Builds a new list of five new tags on each call, ids 001 to 005 in that order and all
	 * unselected. Selecting a tag in one returned list therefore leaves lists from other calls
	 * untouched.
	 */
	public static final List<RouteTagEntity1> getData() {
		List<RouteTagEntity1> data = new ArrayList<RouteTagEntity1>();
		data.add(new RouteTagEntity1("001", "婴幼儿", false));
		data.add(new RouteTagEntity1("002", "小孩", false));
		data.add(new RouteTagEntity1("003", "青少年", false));
		data.add(new RouteTagEntity1("004", "成年人", false));
		data.add(new RouteTagEntity1("005", "老年人", false));
		return data;
	}

}
