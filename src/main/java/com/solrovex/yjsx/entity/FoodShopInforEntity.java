/*
 * Bundles the data for a shop page: comment tags, top comments, branch stores, shop images, the
 * merchant record, its products, a comment count and related recommendations. The fields are plain
 * references, set and read through the accessors. Only commentCount has an explicit default, which
 * is 0.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class FoodShopInforEntity {

	private List<GZCommentFlagEntity> commentTag;
	private List<GZCommentEntity> commentTop;
	private List<ListFoodShopEntity> fendian;
	private List<String> m_images;
	private ListFoodShopEntity othermech;
	/**
	 * Products here are FoodProductEntity2 records, with float prices, not FoodProductEntity.
	 */
	private List<FoodProductEntity2> product;

	/**
	 * An independent number that is not derived from the size of commentTop, so the two can
	 * differ.
	 */
	private int commentCount = 0;
	private OtherEntity other;// 相关推荐信息

	public List<GZCommentFlagEntity> getCommentTag() {
		return commentTag;
	}

	public void setCommentTag(List<GZCommentFlagEntity> commentTag) {
		this.commentTag = commentTag;
	}

	public List<GZCommentEntity> getCommentTop() {
		return commentTop;
	}

	public void setCommentTop(List<GZCommentEntity> commentTop) {
		this.commentTop = commentTop;
	}

	public List<ListFoodShopEntity> getFendian() {
		return fendian;
	}

	public void setFendian(List<ListFoodShopEntity> fendian) {
		this.fendian = fendian;
	}

	public List<String> getM_images() {
		return m_images;
	}

	public void setM_images(List<String> m_images) {
		this.m_images = m_images;
	}

	public ListFoodShopEntity getOthermech() {
		return othermech;
	}

	public void setOthermech(ListFoodShopEntity othermech) {
		this.othermech = othermech;
	}

	public List<FoodProductEntity2> getProduct() {
		return product;
	}

	public void setProduct(List<FoodProductEntity2> product) {
		this.product = product;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public OtherEntity getOther() {
		return other;
	}

	public void setOther(OtherEntity other) {
		this.other = other;
	}
}
