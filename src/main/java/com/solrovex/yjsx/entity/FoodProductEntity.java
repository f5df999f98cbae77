/*
 * Models a food product with a type flag, an image, a title, a low and a high price, and a count,
 * and offers two fixed lists through getData and getData2. TYPE0 and TYPE1 are the only type codes
 * the class defines. A new instance starts as TYPE0 with all numbers at zero. Both list methods
 * build a new ArrayList on each call.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class FoodProductEntity {

	/**
	 * 特惠
	 */
	public static final int TYPE0 = 0;
	/**
	 * 套餐
	 */
	public static final int TYPE1 = 1;

	private int type = TYPE0;
	private String image;
	private String title;
	/**
	 * Prices are whole ints, and nothing here checks lprice <= hprice; each sample entry keeps
	 * that order, for example 60 and 80.
	 */
	private int lprice = 0;
	private int hprice = 0;
	private int count = 0;

	public FoodProductEntity() {
		super();
	}

	/**
	 * Arguments map one to one onto the fields in the order type, image, title, lprice, hprice,
	 * count.
	 */
	public FoodProductEntity(int type, String image, String title, int lprice, int hprice, int count) {
		super();
		this.type = type;
		this.image = image;
		this.title = title;
		this.lprice = lprice;
		this.hprice = hprice;
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getHprice() {
		return hprice;
	}

	public void setHprice(int hprice) {
		this.hprice = hprice;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getLprice() {
		return lprice;
	}

	public void setLprice(int lprice) {
		this.lprice = lprice;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public static List<FoodProductEntity> getData() {
		List<FoodProductEntity> list = new ArrayList<FoodProductEntity>();
		// The only TYPE1 entry in either list; every other entry is TYPE0.
		list.add(new FoodProductEntity(TYPE1, "", "周一至五|免预约", 80, 100, 365));
		list.add(new FoodProductEntity(TYPE0,
				"http://www.jyrb.net.cn/upfiles/image/img20140401/201441102757561.jpg", "午餐二人套餐", 60, 80, 168));
		list.add(new FoodProductEntity(TYPE0,
				"http://photocdn.sohu.com/20150720/mp23488562_1437375596004_9.jpeg", "午餐4人套餐", 120, 150, 168));
		return list;
	}

	/**
	 * Returns three TYPE0 entries; the last two share the same image, prices 120 and 150, and
	 * count 168, and differ only in title.
	 */
	public static List<FoodProductEntity> getData2() {
		List<FoodProductEntity> list = new ArrayList<FoodProductEntity>();
		list.add(new FoodProductEntity(TYPE0,
				"http://www.jyrb.net.cn/upfiles/image/img20140401/201441102757561.jpg", "午餐二人套餐", 60, 80, 168));
		list.add(new FoodProductEntity(TYPE0,
				"http://photocdn.sohu.com/20150720/mp23488562_1437375596004_9.jpeg", "午餐4人套餐", 120, 150, 168));
		list.add(new FoodProductEntity(TYPE0,
				"http://photocdn.sohu.com/20150720/mp23488562_1437375596004_9.jpeg", "午餐6人套餐", 120, 150, 168));
		return list;
	}
}
