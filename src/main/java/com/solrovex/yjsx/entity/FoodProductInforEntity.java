/*
 * Gathers everything about one product into a single object: the merchant, its branch stores, the
 * product itself, an image list, related products, activities, a details URL and coupons. The
 * class only stores and returns references. The setters assign without copying, so lists passed in
 * stay shared with the caller. Any field that is never set is null.
 */
package com.solrovex.yjsx.entity;

import com.solrovex.yjsx.ui.food.bean.DiscountEntity;

import java.util.List;

public class FoodProductInforEntity {

	private ListFoodShopEntity othermech;// 商户信息详情
	private List<ListFoodShopEntity> fendian;// 商户门店信息详情
	private FoodProductItem3 product;// 商品详细信息
	private List<String> p_images;// 商品图片列表
	private List<FoodProductItem2> foodsetmeal;// 相关商品
	private List<DiscountEntity> activity;// 活动
	private String imageTextUrl; // 图文详情
	/**
	 * Holds ListCouponEntity items, a different type from the ListCouponBean list in
	 * FoodDetailsEntity.
	 */
	private List<ListCouponEntity> coupon;

	public List<ListFoodShopEntity> getFendian() {
		return fendian;
	}

	public void setFendian(List<ListFoodShopEntity> fendian) {
		this.fendian = fendian;
	}

	public List<FoodProductItem2> getFoodsetmeal() {
		return foodsetmeal;
	}

	public void setFoodsetmeal(List<FoodProductItem2> product2) {
		foodsetmeal = product2;
	}

	public ListFoodShopEntity getOthermech() {
		return othermech;
	}

	public void setOthermech(ListFoodShopEntity othermech2) {
		othermech = othermech2;
	}

	public FoodProductItem3 getProduct() {
		return product;
	}

	public void setProduct(FoodProductItem3 product2) {
		product = product2;
	}

	public List<DiscountEntity> getActivity() {
		return activity;
	}

	public void setActivity(List<DiscountEntity> activity2) {
		activity = activity2;
	}

	public List<String> getP_images() {
		return p_images;
	}

	public void setP_images(List<String> p_images) {
		this.p_images = p_images;
	}

	public String getImageTextUrl() {
		return imageTextUrl;
	}

	public void setImageTextUrl(String imageTextUrl) {
		this.imageTextUrl = imageTextUrl;
	}

	public List<ListCouponEntity> getCoupon() {
		return coupon;
	}

	public void setCoupon(List<ListCouponEntity> coupon) {
		this.coupon = coupon;
	}
}
