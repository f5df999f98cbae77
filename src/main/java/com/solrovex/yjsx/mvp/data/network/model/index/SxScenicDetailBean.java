/*
 * Gathers the values for one scenic spot: text fields such as name, open_time, address, grade,
 * notice and details; an audio url and a navigation url; a list of VideoBean entries; a list of
 * nested TagBean tags; a latitude/longitude pair; and a list of ShowBean entries. VideoBean and
 * ShowBean come from this same package, so one detail object nests other beans rather than
 * repeating their fields. Every list is null until set and is handed out as the stored object.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import java.util.List;

/**
 * 景点详情
 */
public class SxScenicDetailBean {

    private String name;
    private String image;
    private String open_time; //开放时间
    private String navigation_url; //导览地址
    private String address;
    private String grade; //景区等级
    /**
     * Kept as text, so a count such as 1200 arrives as "1200" and must be parsed before any
     * comparison or arithmetic.
     */
    private String people_num; //实时人数
    private String mp3url; //音频地址
    private List<VideoBean> videoList;
    private String theme;
    private String notice; //提示
    private String details; //介绍
    private List<TagBean> tag;
    /**
     * Primitive doubles, so without a setter call both read 0.0. That is a real point on the
     * equator at the prime meridian, so callers cannot tell an unset location from one set to
     * zero.
     */
    private double lat;
    private double lng;
    private List<ShowBean> sXShow; //演出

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

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getNavigation_url() {
        return navigation_url;
    }

    public void setNavigation_url(String navigation_url) {
        this.navigation_url = navigation_url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }

    public String getMp3url() {
        return mp3url;
    }

    public void setMp3url(String mp3url) {
        this.mp3url = mp3url;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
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

    public List<ShowBean> getsXShow() {
        return sXShow;
    }

    public void setsXShow(List<ShowBean> sXShow) {
        this.sXShow = sXShow;
    }

    /**
     * Distinct from DestRcmItemBean.TagBean, which has only tag_name. This one adds an id, and the
     * two types are not interchangeable.
     */
    public static class TagBean {

        private String id;
        private String tag_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }
}
