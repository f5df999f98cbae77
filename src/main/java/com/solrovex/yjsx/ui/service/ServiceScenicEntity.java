/*
 * Describes one scenic spot for ServiceScenicAdapter: an image address, a title, an integer price,
 * and text for passenger load, parking and temperature. getData returns a new list of five fixed
 * entries on each call, and these entries differ only in image and title.
 */
package com.solrovex.yjsx.ui.service;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务实体类
 */
public class ServiceScenicEntity {
	/**
	 * These text fields stay null after the no-argument constructor until their setters are
	 * called; the adapter passes them straight to TextView.setText.
	 */
	private String image,parking,passenger,temperature,title;
	/**
	 * Integer price that defaults to 0; the adapter shows it as plain digits.
	 */
	private int price=0;
	
	public ServiceScenicEntity(){}
	public ServiceScenicEntity(String image,String title,int price,String passenger,String parking,String temperature){
		this.image=image;
		this.title=title;
		this.price=price;
		this.passenger=passenger;
		this.parking=parking;
		this.temperature=temperature;
	}

	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getParking() {
		return parking;
	}
	public void setParking(String parking) {
		this.parking = parking;
	}
	public String getPassenger() {
		return passenger;
	}
	public void setPassenger(String passenger) {
		this.passenger = passenger;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public String getTemperature() {
		return temperature;
	}
	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Each call builds a fresh list, so a caller such as the activity can add to it or change it
	 * without affecting the list given to any other caller.
	 */
	public static final List<ServiceScenicEntity> getData(){
		List<ServiceScenicEntity> list = new ArrayList<ServiceScenicEntity>();
		list.add(new ServiceScenicEntity("http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg","武隆仙女山景区1",128,"拥挤","清闲","10℃"));
		list.add(new ServiceScenicEntity("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg","武隆仙女山景区2",128,"拥挤","清闲","10℃"));
		list.add(new ServiceScenicEntity("http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg","武隆仙女山景区3",128,"拥挤","清闲","10℃"));
		list.add(new ServiceScenicEntity("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_22.jpg","武隆仙女山景区4",128,"拥挤","清闲","10℃"));
		list.add(new ServiceScenicEntity("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_33.jpg","武隆仙女山景区5",128,"拥挤","清闲","10℃"));
		return list;
	}
}
