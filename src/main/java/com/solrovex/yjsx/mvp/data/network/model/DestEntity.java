/*
 * Data for the destination page, with one field per page section: carousel images, menu buttons,
 * travel notices, a destination guide, videos, activities, scenic spots along the route, hot
 * recommendations, drive plans and strategies. Each field is set only when that section is
 * present, so readers must handle null. DestCityBean is a nested item type with an id, a name, an
 * image url and a distance in meters.
 */
package com.solrovex.yjsx.mvp.data.network.model;

import com.solrovex.yjsx.mvp.data.network.model.index.ActivityBean;
import com.solrovex.yjsx.mvp.data.network.model.index.DestRcmItemBean;
import com.solrovex.yjsx.mvp.data.network.model.index.GuideBean;
import com.solrovex.yjsx.mvp.data.network.model.index.ScenicBean;
import com.solrovex.yjsx.mvp.data.network.model.index.StrategyBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourTipBean;
import com.solrovex.yjsx.mvp.data.network.model.index.VideoBean;

import java.util.List;

/**
 * 目的地页面数据, one list per section; a section never sent stays null.
 */
public class DestEntity {

    private List<TopImgEntity> topimage;
    private List<MenuEntity> buttons;
    /**
     * If a name-based JSON mapper fills this object, the field name travleNotice must match the
     * incoming key exactly; renaming it would leave the list null.
     */
    private List<TourTipBean> travleNotice; //出行提示
    /**
     * A single object rather than a list, so a missing guide shows up as null and never as an
     * empty list.
     */
    private GuideBean tripAreaInfo; //目的地指南
    private List<VideoBean> video;
    private List<ActivityBean> activity;
    /**
     * Scenic spots along the route arrive under train as ScenicBean items, while hot
     * recommendations arrive under scenic as DestRcmItemBean items.
     */
    private List<ScenicBean> train; //沿线景点
    private List<DestRcmItemBean> scenic; //热门推荐
    private List<Carlinentity> drivePlan; //驾车规划
    private List<StrategyBean> strategy;

    public List<TopImgEntity> getTopimage() {
        return topimage;
    }

    public void setTopimage(List<TopImgEntity> topimage) {
        this.topimage = topimage;
    }

    public List<MenuEntity> getButtons() {
        return buttons;
    }

    public void setButtons(List<MenuEntity> buttons) {
        this.buttons = buttons;
    }

    public List<TourTipBean> getTravleNotice() {
        return travleNotice;
    }

    public void setTravleNotice(List<TourTipBean> travleNotice) {
        this.travleNotice = travleNotice;
    }

    public GuideBean getTripAreaInfo() {
        return tripAreaInfo;
    }

    public void setTripAreaInfo(GuideBean tripAreaInfo) {
        this.tripAreaInfo = tripAreaInfo;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<ScenicBean> getTrain() {
        return train;
    }

    public void setTrain(List<ScenicBean> train) {
        this.train = train;
    }

    public List<DestRcmItemBean> getScenic() {
        return scenic;
    }

    public void setScenic(List<DestRcmItemBean> scenic) {
        this.scenic = scenic;
    }

    public List<Carlinentity> getDrivePlan() {
        return drivePlan;
    }

    public void setDrivePlan(List<Carlinentity> drivePlan) {
        this.drivePlan = drivePlan;
    }

    public List<StrategyBean> getStrategy() {
        return strategy;
    }

    public void setStrategy(List<StrategyBean> strategy) {
        this.strategy = strategy;
    }

    public static class DestCityBean {

        private String id;
        private String name;
        private String url; //图片地址
        /**
         * Boxed Double, so an item with no distance stays null instead of reading as 0 meters.
         * Unboxing it into a double without a null check throws NullPointerException.
         */
        private Double distance; //距离(米)

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }
    }
}
