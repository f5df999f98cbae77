/*
 * Holds one package offered on a scenic detail page: image, name, numeric id, sold count, sale
 * price and list price. A static getData supplies a hard-coded sample list.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

//景区详情套餐绑定的对象
public class ScenicGroupProEntity {
	private String IMG;
	/**
	 * 商品名字
	 */
	private String PRO_NAME;
	/**
	 * 商品ID
	 */
	private long PRO_ID;

	private int SOLD;

	/**
	 * 商品的销售价钱
	 */
	private int SALE_PRICE;
	/**
	 * 商品的真实价钱
	 */
	private int PRICE;

	public ScenicGroupProEntity() {
		super();
	}

	/**
	 * The parameter order is image, price, id, name, sale price, sold, which differs from the
	 * field order. Price and sale price are both ints, so swapping them compiles without error.
	 */
	public ScenicGroupProEntity(String iMG, int pRICE, long pRO_ID,
			String pRO_NAME, int sALE_PRICE, int sOLD) {
		super();
		IMG = iMG;
		PRICE = pRICE;
		PRO_ID = pRO_ID;
		PRO_NAME = pRO_NAME;
		SALE_PRICE = sALE_PRICE;
		SOLD = sOLD;
	}

	public String getIMG() {
		return IMG;
	}

	public void setIMG(String iMG) {
		IMG = iMG;
	}

	public String getPRO_NAME() {
		return PRO_NAME;
	}

	public void setPRO_NAME(String pRO_NAME) {
		PRO_NAME = pRO_NAME;
	}

	public long getPRO_ID() {
		return PRO_ID;
	}

	public void setPRO_ID(long pRO_ID) {
		PRO_ID = pRO_ID;
	}

	public int getSOLD() {
		return SOLD;
	}

	public void setSOLD(int sOLD) {
		SOLD = sOLD;
	}

	public int getSALE_PRICE() {
		return SALE_PRICE;
	}

	public void setSALE_PRICE(int sALE_PRICE) {
		SALE_PRICE = sALE_PRICE;
	}

	public int getPRICE() {
		return PRICE;
	}

	public void setPRICE(int pRICE) {
		PRICE = pRICE;
	}

	/**
	 * Each call builds three new entries that share id 1001, price 150, sale price 100 and sold
	 * 365, and differ only in image and name. Lookups by PRO_ID therefore cannot tell them apart.
	 */
	public static final List<ScenicGroupProEntity> getData() {
		List<ScenicGroupProEntity> data = new ArrayList<ScenicGroupProEntity>();
		data.add(new ScenicGroupProEntity(
				"http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg",
				150, 1001L, "黄果树门票+五岳酒店1晚", 100, 365));
		data.add(new ScenicGroupProEntity(
				"http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg",
				150, 1001L, "黄果树门票+五岳酒店2晚", 100, 365));
		data.add(new ScenicGroupProEntity(
				"http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg",
				150, 1001L, "黄果树门票+五岳酒店3晚", 100, 365));
		return data;
	}

}
