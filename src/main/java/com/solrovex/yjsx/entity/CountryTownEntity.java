/*
 * Holds an image address, a title, a description and a count, and offers four static factories
 * that each build a fresh ArrayList of hard-coded entries. The factories differ only in how many
 * entries they return and in their text: getData gives five, getData2 three, getData3 two and
 * getData4 two with longer descriptions. Every entry they build has count 168. Because each call
 * allocates new objects, a caller may edit or reorder its list without changing what later calls
 * return.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class CountryTownEntity {
    private String image;
    private String title;
    private String des;
    /**
     * Starts at 0, so an entity made with the no-argument constructor reports 0 until setCount is
     * called; the four-argument constructor overwrites it.
     */
    private int count = 0;

    public CountryTownEntity() {
    }

    public CountryTownEntity(String image, String title, String des, int count) {
        this.image = image;
        this.title = title;
        this.des = des;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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

    /**
     * Builds five entries with the four-argument constructor; ArrayList keeps insertion order, so
     * index 0 is the first add below.
     */
    public static final List<CountryTownEntity> getData() {
        List<CountryTownEntity> data = new ArrayList<>();
        data.add(new CountryTownEntity("http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg", "万丰古镇", "瀚海阑干百丈冰", 168));
        data.add(new CountryTownEntity("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg", "火炉古镇", "风急天高猿啸哀", 168));
        data.add(new CountryTownEntity("http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg", "丰都古镇", "渚清沙白鸟飞回", 168));
        data.add(new CountryTownEntity("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_22.jpg", "彭水古镇", "无边落木萧萧下", 168));
        data.add(new CountryTownEntity("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_33.jpg", "武隆古镇", "不尽长江滚滚来", 168));
        return data;
    }

    /**
     * Same shape as getData, but with three entries whose descriptions join two phrases with a
     * comma.
     */
    public static final List<CountryTownEntity> getData2() {
        List<CountryTownEntity> data = new ArrayList<>();
        data.add(new CountryTownEntity("http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg", "贵州黄果树风景区1", "瀚海阑干百丈冰，愁云惨淡万里凝", 168));
        data.add(new CountryTownEntity("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg", "贵州黄果树风景区2", "风急天高猿啸哀，渚清沙白鸟飞回", 168));
        data.add(new CountryTownEntity("http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg", "贵州黄果树风景区3", "中军置酒饮归客，胡琴琵琶与羌笛", 168));
        return data;
    }

    /**
     * Repeats the first two entries of getData with identical values but as new objects, so they
     * are separate instances from the ones getData returns.
     */
    public static final List<CountryTownEntity> getData3() {
        List<CountryTownEntity> data = new ArrayList<>();
        data.add(new CountryTownEntity("http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg", "万丰古镇", "瀚海阑干百丈冰", 168));
        data.add(new CountryTownEntity("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg", "火炉古镇", "风急天高猿啸哀", 168));
        return data;
    }

    /**
     * Two entries whose descriptions are longer multi-sentence strings; count is again 168.
     */
    public static final List<CountryTownEntity> getData4() {
        List<CountryTownEntity> data = new ArrayList<>();
        data.add(new CountryTownEntity("http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg", "乌江画廊--舟行碧波上，人在画中游", "瀚海阑干百丈冰，愁云惨淡万里凝。中军置酒饮归客，胡琴琵琶与羌笛。纷纷暮雪下辕门，风掣红旗冻不翻。", 168));
        data.add(new CountryTownEntity("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg", "赏贵州山水，品民族风情", "风急天高猿啸哀，渚清沙白鸟飞回。无边落木萧萧下，不尽长江滚滚来。万里悲秋常作客，百年多病独登台。", 168));
        return data;
    }

}
