/*
 * Represents the located-city row in a lettered city list. It keeps the city name, a floating tag,
 * and flags for loading and for whether the city counts as GuiZhou, plus an optional linked city
 * record.
 */
package com.solrovex.yjsx.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

public class CityLocEntity extends BaseIndexPinyinBean {
    private String city;
    private String suspensionTag;
    private boolean isLoading;
    private BaseCityEntity cityEntity;
    private boolean isGuiZhou;

    public CityLocEntity(){}
    /**
     * Passes a null city to the three-argument constructor. getTarget then returns null until
     * setCity is called.
     */
    public CityLocEntity(String tag, String des){
        this(null, tag, des);
    }
    public CityLocEntity(String city, String tag, String des){
        this.city = city;
        this.suspensionTag = tag;
        // The description becomes the library's index tag, and the tag argument becomes the
        // floating header text.
        setBaseIndexTag(des);
    }

    public BaseCityEntity getCityEntity() {
        return cityEntity;
    }

    public void setCityEntity(BaseCityEntity cityEntity) {
        this.cityEntity = cityEntity;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * isGuiZhou and isLoading start as false and change only through their setters.
     */
    public boolean isGuiZhou() {
        return isGuiZhou;
    }

    public void setGuiZhou(boolean guiZhou) {
        isGuiZhou = guiZhou;
    }

    @Override
    public boolean isNeedToPinyin() {
        // Returns false so the library uses the target as given and does not convert it to pinyin.
        return false;
    }

    @Override
    public String getTarget() {
        return city;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    /**
     * Unlike the header row, this tag can be changed after construction, for example once a
     * location result arrives.
     */
    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
