/*
 * Holds one featured ListFoodShopEntity together with a list of further ListFoodShopEntity items,
 * exposed through plain getters and setters that store and return the references exactly as given.
 */
package com.solrovex.yjsx.ui.food.bean;

import com.solrovex.yjsx.entity.ListFoodShopEntity;

import java.util.List;

public class SpecialFoodBean {
    private ListFoodShopEntity featureInfo;
    private List<ListFoodShopEntity> meachList;

    public ListFoodShopEntity getFeatureInfo() {
        return featureInfo;
    }

    public void setFeatureInfo(ListFoodShopEntity featureInfo) {
        this.featureInfo = featureInfo;
    }

    public List<ListFoodShopEntity> getMeachList() {
        return meachList;
    }

    public void setMeachList(List<ListFoodShopEntity> meachList) {
        this.meachList = meachList;
    }
}
