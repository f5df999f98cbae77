/*
 * Holds the details of one hotel: scalar info plus nested lists of comments, comment tags,
 * coupons, images and rooms, a detail object and a related-recommendation object. The class has no
 * constructor, so every field stays at its Java default until a setter fills it: null for strings,
 * lists and objects, 0 for numbers. Readers must therefore handle null lists. The getters return
 * the same list objects that the fields hold, so changes made through a returned list show up in
 * this entity.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * Hotel details (getHotelDetail): hotel info, images, rooms, comments, coupons and the related
 * product.
 */
public class GZHotelEntity {

    private String hotelId; //酒店id
    private String name; //酒店名称
    private String address; //地址
    private String phone; //电话
    private String thumbNailUrl; //缩略图
    /**
     * A star grade held as an int, so an unset grade reads as 0, not as null.
     */
    private int grade; //星级
    private float score; //评分
    /**
     * Distance is a float here but a double in AddressEntity and an int in GZScenicInforEntity.
     * Code shared between these types needs a conversion.
     */
    private float distance; //距离
    /**
     * Latitude is declared before longitude here, the reverse of AddressEntity's constructor
     * order.
     */
    private double lat; //纬度
    private double lng; //经度
    /**
     * commentCount is stored on its own and is not taken from commentTop, so nothing here keeps
     * the two in step.
     */
    private int commentCount; //评论数
    private List<GZCommentEntity> commentTop; //评论
    /**
     * Comment tags are TagEntity here, while the scenic details use GZCommentFlagEntity, so the
     * two tag lists cannot be passed to the same code.
     */
    private List<TagEntity> commentTag; //评论标签
    /**
     * Coupons are ListCouponEntity, unlike ItemCommonEntity, which uses ListCouponBean.
     */
    private List<ListCouponEntity> coupon; //优惠券
    private List<GZHotelImageEntity> hotelImages; //酒店图片
    private List<GZHotelRoomEntity> rooms; //房型
    /**
     * detail and other are single objects that stay null until set.
     */
    private GZHotelDetailEntity detail; //酒店详情
    private OtherEntity other; //相关推荐

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getThumbNailUrl() {
        return thumbNailUrl;
    }

    public void setThumbNailUrl(String thumbNailUrl) {
        this.thumbNailUrl = thumbNailUrl;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<GZCommentEntity> getCommentTop() {
        return commentTop;
    }

    public void setCommentTop(List<GZCommentEntity> commentTop) {
        this.commentTop = commentTop;
    }

    public List<TagEntity> getCommentTag() {
        return commentTag;
    }

    public void setCommentTag(List<TagEntity> commentTag) {
        this.commentTag = commentTag;
    }

    public List<ListCouponEntity> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<ListCouponEntity> coupon) {
        this.coupon = coupon;
    }

    public List<GZHotelImageEntity> getHotelImages() {
        return hotelImages;
    }

    public void setHotelImages(List<GZHotelImageEntity> hotelImages) {
        this.hotelImages = hotelImages;
    }

    public List<GZHotelRoomEntity> getRooms() {
        return rooms;
    }

    public void setRooms(List<GZHotelRoomEntity> rooms) {
        this.rooms = rooms;
    }

    public GZHotelDetailEntity getDetail() {
        return detail;
    }

    public void setDetail(GZHotelDetailEntity detail) {
        this.detail = detail;
    }

    public OtherEntity getOther() {
        return other;
    }

    public void setOther(OtherEntity other) {
        this.other = other;
    }
}
