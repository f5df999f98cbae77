/*
 * Holds one product row used by several lists: merchant and product ids and names, picture,
 * descriptive text, prices, counts, score, tags, coupons and a selection flag. Each constructor
 * fills a different subset of fields, and everything it does not take stays at the Java default:
 * null, 0 or false. The setters fill the rest. A row built with the three-string constructor
 * therefore has sale_price 0 and scenicTag null.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * Common product item of the home, theme and scenic recommend lists (rows, HOT, LIMIT, DISCOUNT).
 */
public class ItemCommonEntity {

    /**
     * Both ids are long values that read 0 when unset, while the other list entities keep their
     * ids as Strings.
     */
    private long s_id; //商户id
    private long pro_id; //产品id
    private String type; //类型
    private String s_name; //商户名称
    private String pro_name; //产品名称
    private String image_url; //图片
    private String des; //描述
    private String trave_theme; //旅游主题
    private String sale; //推荐语
    private String discount; //折扣
    /**
     * Whether the row is hot is held as text; the field comment gives "1" for yes. Writing
     * "1".equals(getIshot()) avoids a NullPointerException when the field is unset.
     */
    private String ishot; //是否热门 "1"是
    /**
     * sale_price and price are whole-number ints, so a price like 9.9 cannot be held. With
     * sale_price 80 and price 100, a saving of 20 follows directly.
     */
    private int sale_price; //销售价
    private int price; //门店价
    private int pro_sold_num; //已售
    private int remain; //剩余
    /**
     * couponnum is stored apart from the coupon list, and nothing keeps it equal to coupon.size().
     */
    private int couponnum; //优惠券数量
    private float score; //评分
    /**
     * The tag list passed to the constructor is stored as the same object, so later changes to it
     * show up here.
     */
    private List<String> scenicTag; //景区标签
    /**
     * Coupons here are ListCouponBean, not the ListCouponEntity of the detail entities.
     */
    private List<ListCouponBean> coupon; //优惠券
    /**
     * The selection flag is false unless it is passed to the four-argument constructor or set
     * later.
     */
    private boolean isSelect; //是否选中

    public ItemCommonEntity() {
    }

    public ItemCommonEntity(String image_url, String s_name, String des) {
        this.image_url = image_url;
        this.s_name = s_name;
        this.des = des;
    }

    public ItemCommonEntity(String image_url, String s_name, String des, boolean isSelect) {
        this.image_url = image_url;
        this.s_name = s_name;
        this.des = des;
        this.isSelect = isSelect;
    }

    public ItemCommonEntity(String image_url, String s_name, String des, int sale_price, List<String> scenicTag) {
        this.image_url = image_url;
        this.s_name = s_name;
        this.des = des;
        this.sale_price = sale_price;
        this.scenicTag = scenicTag;
    }

    /**
     * The overload is picked by argument types. Calling with (a, b, c, 100, 4, 20) matches the
     * (int, int, int) constructor below exactly, so c becomes pro_name and 4 becomes price.
     * Passing 4.5f or another float score is what selects this constructor.
     */
    public ItemCommonEntity(String image_url, String s_name, String des, int sale_price, float score, int pro_sold_num) {
        this.image_url = image_url;
        this.s_name = s_name;
        this.des = des;
        this.sale_price = sale_price;
        this.score = score;
        this.pro_sold_num = pro_sold_num;
    }

    /**
     * The third String goes into pro_name here, not des as in the other constructors.
     */
    public ItemCommonEntity(String image_url, String s_name, String pro_name, int sale_price, int price, int pro_sold_num) {
        this.image_url = image_url;
        this.s_name = s_name;
        this.pro_name = pro_name;
        this.sale_price = sale_price;
        this.price = price;
        this.pro_sold_num = pro_sold_num;
    }

    public long getS_id() {
        return s_id;
    }

    public void setS_id(long s_id) {
        this.s_id = s_id;
    }

    public long getPro_id() {
        return pro_id;
    }

    public void setPro_id(long pro_id) {
        this.pro_id = pro_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTrave_theme() {
        return trave_theme;
    }

    public void setTrave_theme(String trave_theme) {
        this.trave_theme = trave_theme;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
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

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getCouponnum() {
        return couponnum;
    }

    public void setCouponnum(int couponnum) {
        this.couponnum = couponnum;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public List<String> getScenicTag() {
        return scenicTag;
    }

    public void setScenicTag(List<String> scenicTag) {
        this.scenicTag = scenicTag;
    }

    public List<ListCouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<ListCouponBean> coupon) {
        this.coupon = coupon;
    }

    /**
     * The flag's accessors are named isSelect and setSelect, so a boolean property tool sees a
     * property called select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
