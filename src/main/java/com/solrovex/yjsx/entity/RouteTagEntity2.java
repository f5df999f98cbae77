/*
 * Models a second set of selectable travel tags with an id, display text and a selection flag,
 * built the same way as RouteTagEntity1 but with its own fixed entries.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 游玩卡旅行标签
 */
public class RouteTagEntity2 {
	// 固定的旅行标签，不随景区搜索结果变化
	private String id;
	private String show;
	private boolean isSelected = false;

	public RouteTagEntity2() {
	}

	public RouteTagEntity2(String id, String show, boolean isSelected) {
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
	 * Returns a fresh list of four fresh tags with ids 001 to 004, all unselected. These ids
	 * overlap those of RouteTagEntity1, so an id alone does not tell the two sets apart.
	 */
	public static final List<RouteTagEntity2> getData() {
		List<RouteTagEntity2> data = new ArrayList<RouteTagEntity2>();
		data.add(new RouteTagEntity2("001", "古镇古村", false));
		data.add(new RouteTagEntity2("002", "都市游", false));
		data.add(new RouteTagEntity2("003", "风景名胜", false));
		data.add(new RouteTagEntity2("004", "亲子游", false));
		return data;
	}

}
