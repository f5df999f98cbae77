/*
 * Mutable holder for five lists that together describe one plate: top entries of TopImgEntity,
 * buttons of MenuEntity, scenics of ScenicBean, foods and strategys. Setters store the given list
 * as is and getters return it unchanged, so a list that was never set reads back as null.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.data.network.model.TopImgEntity;

import java.util.List;

public class PlateEntity {

    private List<TopImgEntity> top;
    private List<MenuEntity> buttons;
    private List<ScenicBean> scenics;
    /**
     * Uses DestRcmItemBean, the same item type as the scenic, food and hotel lists of
     * DestRecommendBean.
     */
    private List<DestRcmItemBean> foods;
    private List<StrategyBean> strategys;

    public List<TopImgEntity> getTop() {
        return top;
    }

    public void setTop(List<TopImgEntity> top) {
        this.top = top;
    }

    public List<MenuEntity> getButtons() {
        return buttons;
    }

    public void setButtons(List<MenuEntity> buttons) {
        this.buttons = buttons;
    }

    public List<ScenicBean> getScenics() {
        return scenics;
    }

    public void setScenics(List<ScenicBean> scenics) {
        this.scenics = scenics;
    }

    public List<DestRcmItemBean> getFoods() {
        return foods;
    }

    public void setFoods(List<DestRcmItemBean> foods) {
        this.foods = foods;
    }

    public List<StrategyBean> getStrategys() {
        return strategys;
    }

    public void setStrategys(List<StrategyBean> strategys) {
        this.strategys = strategys;
    }
}
