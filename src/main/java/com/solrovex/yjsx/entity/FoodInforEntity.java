/*
 * Describes a food item by image link, title and short text, and supplies a fixed sample list of
 * such items through getData. The fields are set only by the constructor or the setters and are
 * read back unchanged. getData builds a new list on each call, so a caller can change the list it
 * receives without affecting later calls.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class FoodInforEntity {
	/**
	 * 图片
	 */
	private String image;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 简介
	 */
	private String infor;

	/**
	 * Leaves all three fields null for the setters to fill afterwards.
	 */
	public FoodInforEntity() {
		super();
	}

	/**
	 * Takes its arguments in the order image, title, text, and getData passes each entry in that
	 * order.
	 */
	public FoodInforEntity(String image, String title, String infor) {
		super();
		this.image = image;
		this.title = title;
		this.infor = infor;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getInfor() {
		return infor;
	}

	public void setInfor(String infor) {
		this.infor = infor;
	}

	/**
	 * Method Description:制造假数据
	 */
	public static final List<FoodInforEntity> getData() {
		// A new ArrayList is made per call and five entries are added in a fixed order, so index 0
		// is the first entry below.
		List<FoodInforEntity> list = new ArrayList<FoodInforEntity>();
		list.add(new FoodInforEntity(
				"http://img0.imgtn.bdimg.com/it/u=2367829635,2944799611&fm=23&gp=0.jpg",
				"贵州脆哨粉",
				"脆哨其实就是油渣，熬猪油剩下的那些东西，但是贵阳的脆哨有它的不同之处，是经过酱油和糖等作料加工处理过的，吃起来一点也不油腻，而且香脆可口"));
		list.add(new FoodInforEntity(
				"http://s0.nuomi.bdimg.com/upload/2014/12-08/1418039197615-0340.jpg",
				"贵州碗耳糕",
				"形状像一个小茶碗，因用“碗耳糖”制作，小孩特别爱食，故名。碗耳糕已有一百多年的历史，是贵阳的传统著名风味小吃"));
		list.add(new FoodInforEntity(
				"http://www.jyrb.net.cn/upfiles/image/img20140401/201441102757561.jpg",
				"贵州肠旺面",
				"肠旺面又称肠益面，是贵州极负盛名的一种传统风味面食。在贵州众多的小吃中，以色、香、味“三绝”而著称，具有血嫩、面脆、辣香、汤鲜的风味和口感，以及红而不辣、油而不腻、脆而不生的特点"));
		list.add(new FoodInforEntity(
				"http://photocdn.sohu.com/20150720/mp23488562_1437375596004_9.jpeg",
				"贵州镇远陈年道菜",
				"镇远陈年道菜是一道色香味俱全的汉族名肴，属于黔菜系。已有500多年的生产历史。由于此菜储藏愈久，品质愈佳，味道愈美，因而又称“陈年道菜”"));
		list.add(new FoodInforEntity(
				"http://img0.imgtn.bdimg.com/it/u=3152458736,2361199676&fm=23&gp=0.jpg",
				"贵州波波糖",
				"波波糖，又叫波波酥。它香甜、易化，所以又叫“落口酥”，是外婆做给孙子吃的一种点心，在当时乡下叫做婆婆糖。主要特点是香、甜、脆，色泽麦黄"));
		return list;
	}

}
