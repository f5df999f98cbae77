/*
 * One row of the sk_area table as a Java object, also usable as an entry in a letter index through
 * BaseIndexPinyinBean. After shortPy is filled, setIndexTag must be called to give the item its
 * index letter. isNeedToPinyin answers false, so the tag set here is the letter source and the
 * area name returned by getTarget is not converted.
 */
package com.solrovex.yjsx.mvp.data.db.model;

import android.text.TextUtils;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 区域（省、市、区县），对应区域表 sk_area 的一行
 */
public class BaseCityEntity extends BaseIndexPinyinBean {

    private String areaCode;
    private String areaName;
    /**
     * Code of the parent area; together with level it places the row in the province, city and
     * district hierarchy.
     */
    private String pId;
    //1:省 2:市 3:区县
    private int level;
    private String fullPy;
    private String shortPy;
    //是否在城市列表中显示
    private int showIndex;
    //是否热门城市
    private int isHot;
    private double lng;
    private double lat;
    //所属城市名
    private String city;

    public BaseCityEntity() {
    }

    public BaseCityEntity(String areaCode, String areaName) {
        this.areaCode = areaCode;
        this.areaName = areaName;
    }

    /**
     * 以简拼首字母作为索引，非字母时为 "#"
     */
    public void setIndexTag() {
        // A null or empty shortPy gives "#"; otherwise the first character is upper-cased, e.g.
        // "bj" gives "B".
        String tag = TextUtils.isEmpty(shortPy) ? "#" : shortPy.substring(0, 1).toUpperCase();
        // A first character that is not A–Z after upper-casing, such as "1", falls back to "#", so
        // every item ends up under a letter or "#".
        if (!tag.matches("[A-Z]")) {
            tag = "#";
        }
        setBaseIndexTag(tag);
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getTarget() {
        return areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFullPy() {
        return fullPy;
    }

    public void setFullPy(String fullPy) {
        this.fullPy = fullPy;
    }

    public String getShortPy() {
        return shortPy;
    }

    public void setShortPy(String shortPy) {
        this.shortPy = shortPy;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
