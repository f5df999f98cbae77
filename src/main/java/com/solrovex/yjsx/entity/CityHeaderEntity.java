/*
 * Represents a header row in a lettered city list. It can hold a group of cities under one
 * floating tag, and it tells the index library not to derive a pinyin sort key from it.
 */
package com.solrovex.yjsx.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

import java.util.List;

public class CityHeaderEntity extends BaseIndexPinyinBean {
    private List<BaseCityEntity> headerDatas;
    private String suspensionTag;


    /**
     * Passes a null city list to the main constructor, so getHeaderDatas returns null until
     * setHeaderDatas is called.
     */
    public CityHeaderEntity(String tag, String des){
        this(null, tag, des);
    }

    public CityHeaderEntity(List<BaseCityEntity> cities, String tag, String des){
        this.headerDatas = cities;
        this.suspensionTag = tag;
        // The description goes to the library's index tag. The tag argument is kept apart and
        // returned by getSuspensionTag.
        setBaseIndexTag(des);
    }

    public List<BaseCityEntity> getHeaderDatas() {
        return headerDatas;
    }

    public void setHeaderDatas(List<BaseCityEntity> headerDatas) {
        this.headerDatas = headerDatas;
    }


    @Override
    public boolean isNeedToPinyin() {
        // Returning false, together with the null target, means the library does not compute a
        // pinyin string for this row.
        return false;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
