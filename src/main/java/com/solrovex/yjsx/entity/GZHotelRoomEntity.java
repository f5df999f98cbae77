/*
 * Describes one room type of a hotel: bed, area, floor, window, bathroom, network and extra-bed
 * details, images, lowest rate and the GZHotelProductEntity rate plans bookable for it. Because it
 * is Serializable, the whole room, with its products and their rule lists, can travel as one
 * object. All accessors are plain, and no field is checked or given a default list.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;
import java.util.List;

public class GZHotelRoomEntity implements Serializable{
	private String broadband;
	private String addBed;
	/**
	 * An int beside the string addBed flag; it reads 0 when unset, which looks the same as a free
	 * extra bed.
	 */
	private int addBedPrice;
	private String wifi;
	private String area;
	private String floor;
	private String bedSize;
	private String status;//房间可用状态
	private String name;
	/**
	 * Kept as text, so using it as a number needs parsing, which throws on null or non-digit
	 * values.
	 */
	private String maxNumGuests;//最多入住人数
	private String bedType;
	private String roomtypeId;
	/**
	 * Text here, while GZHotelProductEntity.averageRate is an int, so comparing the two needs a
	 * conversion.
	 */
	private String lowRate;//最低价格
	private String bathroomType;
	private String windowProperty;
	/**
	 * Holds another room type's id as a string; no lookup happens in this class.
	 */
	private String relevanceRoomType;//关联房间的ID
	/**
	 * A list of image addresses with no default, so it is null until set.
	 */
	private List<String> imgUrl;//题目图片
	private String highlights;//介绍
	
	public String getWifi() {
		return wifi;
	}
	public void setWifi(String wifi) {
		this.wifi = wifi;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getFloor() {
		return floor;
	}
	public void setFloor(String floor) {
		this.floor = floor;
	}
	public String getBedSize() {
		return bedSize;
	}
	public void setBedSize(String bedSize) {
		this.bedSize = bedSize;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMaxNumGuests() {
		return maxNumGuests;
	}
	public void setMaxNumGuests(String maxNumGuests) {
		this.maxNumGuests = maxNumGuests;
	}
	public String getBedType() {
		return bedType;
	}
	public void setBedType(String bedType) {
		this.bedType = bedType;
	}
	
	/**
	 * Each entry is one rate plan for this room; it stays null until setProducts is called.
	 */
	private List<GZHotelProductEntity> products;

	public List<GZHotelProductEntity> getProducts() {
		return products;
	}

	public void setProducts(List<GZHotelProductEntity> products) {
		this.products = products;
	}
	public String getRoomtypeId() {
		return roomtypeId;
	}

	public void setRoomtypeId(String roomtypeId) {
		this.roomtypeId = roomtypeId;
	}

	public List<String> getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(List<String> imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getLowRate() {
		return lowRate;
	}

	public void setLowRate(String lowRate) {
		this.lowRate = lowRate;
	}

	public String getBathroomType() {
		return bathroomType;
	}

	public void setBathroomType(String bathroomType) {
		this.bathroomType = bathroomType;
	}

	public String getRelevanceRoomType() {
		return relevanceRoomType;
	}

	public void setRelevanceRoomType(String relevanceRoomType) {
		this.relevanceRoomType = relevanceRoomType;
	}

	public String getHighlights() {
		return highlights;
	}

	public void setHighlights(String highlights) {
		this.highlights = highlights;
	}

	public String getWindowProperty() {
		return windowProperty;
	}

	public void setWindowProperty(String windowProperty) {
		this.windowProperty = windowProperty;
	}

	public String getAddBed() {
		return addBed;
	}

	public void setAddBed(String addBed) {
		this.addBed = addBed;
	}

	public String getBroadband() {
		return broadband;
	}

	public void setBroadband(String broadband) {
		this.broadband = broadband;
	}
	public int getAddBedPrice() {
		return addBedPrice;
	}

	public void setAddBedPrice(int addBedPrice) {
		this.addBedPrice = addBedPrice;
	}
}
