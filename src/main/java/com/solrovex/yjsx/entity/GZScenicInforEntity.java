/*
 * Holds the details of one scenic spot: text info, a cover image, an image count, coordinates, a
 * ticket price and nested lists of comments, tags, coupons, images, panoramas and tickets, plus a
 * related-recommendation object. There is no constructor, so lists and objects stay null and ints
 * stay 0 until the setters fill them. The getters return the lists the fields hold, so changes
 * through a returned list change this entity.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * Scenic spot details: info, pictures, panoramas, tickets, comments, coupons and the related
 * product.
 */
public class GZScenicInforEntity {

    private String name; //景区名称
    /**
     * image is one picture as a String, separate from the images list below.
     */
    private String image; //图片
    /**
     * imagescount is stored, not counted from images, so it can differ from images.size().
     */
    private int imagescount; //图片数量
    private String address; //地址
    private String phone; //电话
    /**
     * The opening time is free text, not a parsed time.
     */
    private String open_time; //开放时间
    private String details; //景区详情
    private String traffic; //交通
    /**
     * The audio link is a plain String that is null when unset.
     */
    private String mp3url; //语音讲解
    private float score; //评分
    /**
     * The distance is an int here, while the list entity uses a float. Going from the list to the
     * details loses any fraction.
     */
    private int distance; //距离
    private double lat; //纬度
    private double lng; //经度
    /**
     * The ticket price is a boxed Integer, so it can be null. Writing int p = getTicketPrice()
     * while it is null throws NullPointerException, so check for null first.
     */
    private Integer ticketPrice; //门票最低价
    /**
     * The comment count is independent of commentTop's size.
     */
    private int commentCount; //评论数
    private List<GZCommentEntity> commentTop; //评论
    /**
     * Tags are GZCommentFlagEntity here, while the hotel details use TagEntity for the same role.
     */
    private List<GZCommentFlagEntity> commentTag; //评论标签
    /**
     * The coupon list uses ListCouponEntity, as in GZHotelEntity.
     */
    private List<ListCouponEntity> coupon; //优惠券
    private List<RemoteImageEntity> images; //图片
    private List<PanoramaEntity> panoramas; //全景
    /**
     * Each ticket is its own ScenicInforTicketEntity; ticketPrice above is stored apart from these
     * and is not computed from them.
     */
    private List<ScenicInforTicketEntity> ticket; //门票
    /**
     * The related recommendation is null until set.
     */
    private OtherEntity other; //相关推荐

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getImagescount() {
        return imagescount;
    }

    public void setImagescount(int imagescount) {
        this.imagescount = imagescount;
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

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public String getMp3url() {
        return mp3url;
    }

    public void setMp3url(String mp3url) {
        this.mp3url = mp3url;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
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

    public Integer getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(Integer ticketPrice) {
        this.ticketPrice = ticketPrice;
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

    public List<GZCommentFlagEntity> getCommentTag() {
        return commentTag;
    }

    public void setCommentTag(List<GZCommentFlagEntity> commentTag) {
        this.commentTag = commentTag;
    }

    public List<ListCouponEntity> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<ListCouponEntity> coupon) {
        this.coupon = coupon;
    }

    public List<RemoteImageEntity> getImages() {
        return images;
    }

    public void setImages(List<RemoteImageEntity> images) {
        this.images = images;
    }

    public List<PanoramaEntity> getPanoramas() {
        return panoramas;
    }

    public void setPanoramas(List<PanoramaEntity> panoramas) {
        this.panoramas = panoramas;
    }

    public List<ScenicInforTicketEntity> getTicket() {
        return ticket;
    }

    public void setTicket(List<ScenicInforTicketEntity> ticket) {
        this.ticket = ticket;
    }

    public OtherEntity getOther() {
        return other;
    }

    public void setOther(OtherEntity other) {
        this.other = other;
    }
}
