/*
 * Holds one entry for a service or share list: a type code, a drawable resource id and two lines
 * of text. The two static factories each build a new list of fixed entries for ServiceListAdapter
 * to render. getData gives the alarm and complaint services, and getShareData gives five share
 * targets.
 */
package com.solrovex.yjsx.ui.service;

import com.solrovex.yjsx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务实体类
 */
public class ServiceListEntity {
	//服务类型
	public final static int TYPE_STOP=0;
	public final static int TYPE_SCENIC=1;
	public final static int TYPE_TRAFFIC=2;
	public final static int TYPE_WEATHER=3;
	public final static int TYPE_ALARM=4;
	public final static int TYPE_INFO=5;
	public final static int TYPE6=6;
	/**
	 * Stays TYPE_STOP (0) when the no-argument constructor is used.
	 */
	private int type = TYPE_STOP;
	
	/**
	 * Drawable resource id, which the adapter applies as the row image's background; it is 0 until
	 * set when the no-argument constructor is used.
	 */
	private int image;
	private String text,text2;
	
	public ServiceListEntity(){}
	public ServiceListEntity(int type,int image,String text,String text2){
		this.type=type;
		this.image=image;
		this.text=text;
		this.text2=text2;
	}

	public int getImage() {
		return image;
	}
	public void setImage(int image) {
		this.image = image;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getText2() {
		return text2;
	}
	public void setText2(String text2) {
		this.text2 = text2;
	}
	
	public static final List<ServiceListEntity> getData(){
		List<ServiceListEntity> list = new ArrayList<ServiceListEntity>();
		list.add(new ServiceListEntity(TYPE_ALARM, R.drawable.service_alarm, "一键报警", "ALARM"));
		list.add(new ServiceListEntity(TYPE_INFO, R.drawable.service_complaint, "旅游投诉", "COMPLAINT"));
		return list;
	}
	
	public static final List<ServiceListEntity> getShareData(){
		// Each share entry takes the next type value from 0 through 4 in list order, reusing the
		// service type constants, and leaves the second text empty.
		List<ServiceListEntity> list = new ArrayList<ServiceListEntity>();
		list.add(new ServiceListEntity(TYPE_STOP, R.drawable.share_weibo, "微博", ""));
		list.add(new ServiceListEntity(TYPE_SCENIC, R.drawable.share_weixin, "微信好友", ""));
		list.add(new ServiceListEntity(TYPE_TRAFFIC, R.drawable.share_pyq, "朋友圈", ""));
		list.add(new ServiceListEntity(TYPE_WEATHER, R.drawable.share_qq, "QQ好友", ""));
		list.add(new ServiceListEntity(TYPE_ALARM, R.drawable.share_qzone, "QQ空间", ""));
		return list;
	}
}
