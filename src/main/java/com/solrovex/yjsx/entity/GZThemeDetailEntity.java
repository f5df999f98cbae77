/*
 * Holds the data for one theme-tour detail view: name, two prices, sold and comment counts, score,
 * notices and descriptions, a plan, images, top comments and comment tags, and the seller name. It
 * only stores values. The list fields have no defaults, so each is null until set, and the int
 * counts and prices read 0 when unset.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题游详情
 *
 */
public class GZThemeDetailEntity{
	private String pro_name;//名称
	/**
	 * sale_price and price are separate ints with no rule between them here; neither can hold a
	 * fractional amount.
	 */
	private int sale_price;
	private int price;
	/**
	 * Reads 0 when the value was never set, the same as a real count of zero.
	 */
	private int pro_sold_num;
	/**
	 * A float that reads 0f when unset.
	 */
	private float score;
	private String m_id;
	private String reserve_notice;
	/**
	 * The day count is text, not a number, so arithmetic on it needs parsing first.
	 */
	private String pro_days;
	private String id;//主题ID
	private String pro_des;
	/**
	 * Set on its own and not computed from commentTop, so it can differ from commentTop.size().
	 */
	private int pro_comment_num;
	private String pro_notice;
	/**
	 * Tags and top comments are separate lists, and nothing here links a tag to a comment.
	 */
	private List<TagEntity> commentTag;
	private List<LineDetailItemEntity> plan;
	private String cost_des;
	private String reserve_des;
	private String image_url;
	private String pro_feature;
	/**
	 * Kept as text, so callers compare its string value.
	 */
	private String pay_type;
	/**
	 * Typed as ArrayList rather than List, so setImages accepts only an ArrayList; a plain List
	 * has to be copied into one first.
	 */
	private ArrayList<ImageDetailEntity> images;
	private List<GZCommentEntity> commentTop;
	/**
	 * Seller name as text; m_id holds the seller reference separately, and nothing here keeps the
	 * two consistent.
	 */
	private String s_name;//所属商家
	
	public String getPro_name() {
		return pro_name;
	}
	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}
	public int getSale_price() {
		return sale_price;
	}
	public void setSale_price(int sale_price) {
		this.sale_price = sale_price;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public int getPro_sold_num() {
		return pro_sold_num;
	}
	public void setPro_sold_num(int pro_sold_num) {
		this.pro_sold_num = pro_sold_num;
	}
	public float getScore() {
		return score;
	}
	public void setScore(float score) {
		this.score = score;
	}
	public String getM_id() {
		return m_id;
	}
	public void setM_id(String m_id) {
		this.m_id = m_id;
	}
	public String getReserve_notice() {
		return reserve_notice;
	}
	public void setReserve_notice(String reserve_notice) {
		this.reserve_notice = reserve_notice;
	}
	public String getPro_days() {
		return pro_days;
	}
	public void setPro_days(String pro_days) {
		this.pro_days = pro_days;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPro_des() {
		return pro_des;
	}
	public void setPro_des(String pro_des) {
		this.pro_des = pro_des;
	}
	public int getPro_comment_num() {
		return pro_comment_num;
	}
	public void setPro_comment_num(int pro_comment_num) {
		this.pro_comment_num = pro_comment_num;
	}
	public String getPro_notice() {
		return pro_notice;
	}
	public void setPro_notice(String pro_notice) {
		this.pro_notice = pro_notice;
	}
	public List<TagEntity> getCommentTag() {
		return commentTag;
	}
	public void setCommentTag(List<TagEntity> commentTag) {
		this.commentTag = commentTag;
	}
	public List<LineDetailItemEntity> getPlan() {
		return plan;
	}
	public void setPlan(List<LineDetailItemEntity> plan) {
		this.plan = plan;
	}
	public String getCost_des() {
		return cost_des;
	}
	public void setCost_des(String cost_des) {
		this.cost_des = cost_des;
	}
	public String getReserve_des() {
		return reserve_des;
	}
	public void setReserve_des(String reserve_des) {
		this.reserve_des = reserve_des;
	}
	public String getImage_url() {
		return image_url;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public List<GZCommentEntity> getCommentTop() {
		return commentTop;
	}
	public void setCommentTop(List<GZCommentEntity> commentTop) {
		this.commentTop = commentTop;
	}
	public String getPro_feature() {
		return pro_feature;
	}
	public void setPro_feature(String pro_feature) {
		this.pro_feature = pro_feature;
	}
	public ArrayList<ImageDetailEntity> getImages() {
		return images;
	}
	public void setImages(ArrayList<ImageDetailEntity> images) {
		this.images = images;
	}
	public String getPay_type() {
		return pay_type;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public String getS_name() {
		return s_name;
	}
	public void setS_name(String s_name) {
		this.s_name = s_name;
	}
}
