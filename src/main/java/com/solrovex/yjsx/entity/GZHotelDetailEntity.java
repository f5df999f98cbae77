/*
 * Holds a hotel's detail fields and turns its service flags into a list of icon-and-label entries
 * for display. The flags are kept as strings. getHotelFacility checks them in a fixed order
 * (wireless, wired internet, parking, luggage, breakfast, wake-up) and adds one ImageDetailEntity
 * for each service that is on. It builds the list on its first call and stores it in
 * hotel_facility, so later changes to the flags do not show up in it.
 */
package com.solrovex.yjsx.entity;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 酒店详情
 *
 */
public class GZHotelDetailEntity{
	private String broadband_internet;//宽带
	private String awaken;//叫醒服务
	private String parking_space;//停车场
	private String ischeck;//行礼寄存
	private String brekker;//早餐
	private String wifi_area;//无线上网
	
	private String details;//介绍
	private String synopsis;//简介
	/**
	 * No setter exists: getHotelFacility fills this when it is null and then returns the same
	 * list.
	 */
	private ArrayList<ImageDetailEntity> hotel_facility;	//酒店内部设施图片配文
	
	public String getBroadband_internet() {
		return broadband_internet;
	}
	public void setBroadband_internet(String broadband_internet) {
		this.broadband_internet = broadband_internet;
	}
	
	public String getAwaken() {
		return awaken;
	}
	public void setAwaken(String awaken) {
		this.awaken = awaken;
	}
	public String getParking_space() {
		return parking_space;
	}
	public void setParking_space(String parking_space) {
		this.parking_space = parking_space;
	}
	public String getIscheck() {
		return ischeck;
	}
	public void setIscheck(String ischeck) {
		this.ischeck = ischeck;
	}
	public String getBrekker() {
		return brekker;
	}
	public void setBrekker(String brekker) {
		this.brekker = brekker;
	}
	public String getWifi_area() {
		return wifi_area;
	}
	public void setWifi_area(String wifi_area) {
		this.wifi_area = wifi_area;
	}
	public String getDetails() {
		return details;
	}
	public void setDetails(String details) {
		this.details = details;
	}
	public String getSynopsis() {
		return synopsis;
	}
	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}
	
	/**
	 * Builds the list only when hotel_facility is null, and the order of the checks sets the
	 * display order. For example, wifi_area "1", parking_space "1", brekker "2" and the rest null
	 * give three entries: wireless, parking, breakfast.
	 */
	public ArrayList<ImageDetailEntity> getHotelFacility() {
		if(hotel_facility==null){
			hotel_facility = new ArrayList<ImageDetailEntity>();
			ImageDetailEntity facility;
			// A flag counts as on only for the exact string "1"; null, "0" or any other text skips
			// the entry, and calling equals on the literal avoids a null check.
			if("1".equals(getWifi_area())){
				facility = new ImageDetailEntity("drawable://2131230985", "无线上网");
				hotel_facility.add(facility);
			}
			if("1".equals(getBroadband_internet())){
				facility = new ImageDetailEntity("drawable://2131230978", "有线上网");
				hotel_facility.add(facility);
			}
			if("1".equals(getParking_space())){
				facility = new ImageDetailEntity("drawable://2131230983", "停车场");
				hotel_facility.add(facility);
				}	
			if ("1".equals(getIscheck())) {
				facility = new ImageDetailEntity("drawable://2131230980", "行李寄存");
				hotel_facility.add(facility);
			}
			// Breakfast uses a looser test than the other flags: any non-empty value other than
			// "0" turns it on, so "2" counts, while null or "" does not.
			if (!TextUtils.isEmpty(getBrekker())&&!"0".equals(getBrekker())) {
				facility = new ImageDetailEntity("drawable://2131230979", "早餐");
				hotel_facility.add(facility);
			}
			// The awaken flag adds the entry labelled as 24-hour service.
			if ("1".equals(getAwaken())) {
				facility = new ImageDetailEntity("drawable://2131230982", "24小时服务");
				hotel_facility.add(facility);
			}
		}
		return hotel_facility;
	}	
}
