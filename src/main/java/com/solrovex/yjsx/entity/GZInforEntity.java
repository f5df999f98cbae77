/*
 * Groups the information shown for a place by kind: special dishes, image items, performance
 * activities, and a polinfoList with its polinfoType string. Three string constants name the kinds
 * of info. The class only stores values, and each list stays null until set.
 */
package com.solrovex.yjsx.entity;

import com.solrovex.yjsx.mvp.data.network.model.InfoItemEntity;

import java.util.List;

/**
 * 各个种类信息实体
 * 
 */
public class GZInforEntity {
	/**
	 * Renaming these constants changes nothing at runtime, but changing their string values,
	 * including the spelling "spcial", changes which text they match.
	 */
	public static final String SCENIC="scenic";//景区图集、景点介绍
	public static final String SPCIAL="spcial";//已包含片区和景点美食,还有表演
	public static final String FOOD="food";
	private List<SpecialFoodEntity> specialDishes;//特色美食
	/**
	 * images and activityList use the same element type, GZInforActivity, so one item type serves
	 * both picture entries and performance entries.
	 */
	private List<GZInforActivity> images;//景点图片
	private List<InfoItemEntity> polinfoList;
	private String polinfoType;
	
	public List<InfoItemEntity> getPolinfoList() {
		return polinfoList;
	}

	public void setPolinfoList(List<InfoItemEntity> polinfoList) {
		this.polinfoList = polinfoList;
	}

	public String getPolinfoType() {
		return polinfoType;
	}

	public void setPolinfoType(String polinfoType) {
		this.polinfoType = polinfoType;
	}

	public List<SpecialFoodEntity> getSpecialDishes() {
		return specialDishes;
	}

	public void setSpecialDishes(List<SpecialFoodEntity> specialDishes) {
		this.specialDishes = specialDishes;
	}

	/**
	 * 活动信息为演出信息
	 */
	private List<GZInforActivity> activityList;

	public List<GZInforActivity> getImages() {
		return images;
	}

	public void setImages(List<GZInforActivity> images) {
		this.images = images;
	}

	public List<GZInforActivity> getActivityList() {
		return activityList;
	}

	public void setActivityList(List<GZInforActivity> activityList) {
		this.activityList = activityList;
	}
	
}
