/*
 * Carries one result of a hotel list query: a total count, the hotels in rows and a separate
 * recommend list, all through plain accessors.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * 酒店列表
 * 
 */
public class GZHotelListEntity{
	/**
	 * Set on its own and not computed from rows.size(), so the two can differ.
	 */
	private int total ;
	private List<ListTopRecomendEntity> recommend;
	private List<GZHotelListItemEntity> rows;
	
	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<ListTopRecomendEntity> getRecommend() {
		return recommend;
	}

	public void setRecommend(List<ListTopRecomendEntity> recommend) {
		this.recommend = recommend;
	}

	public List<GZHotelListItemEntity> getRows() {
		return rows;
	}

	public void setRows(List<GZHotelListItemEntity> rows) {
		this.rows = rows;
	}
	
	
}
