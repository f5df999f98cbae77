/*
 * Holds the lists that make up one home-page payload, one list per section, each kept behind a
 * plain getter and setter pair. Nothing is filled in on construction, so every list stays null
 * until its setter runs. Getters hand back the stored list itself rather than a copy, so a caller
 * that changes a returned list changes what this object holds. MockData builds sample lists of the
 * same element types as buttons and tour.
 */
package com.solrovex.yjsx.mvp.data.network.model;

import com.solrovex.yjsx.mvp.data.network.model.index.ActivityBean;
import com.solrovex.yjsx.mvp.data.network.model.index.CultureBean;
import com.solrovex.yjsx.mvp.data.network.model.index.CultureTourBean;
import com.solrovex.yjsx.mvp.data.network.model.index.PoloInfoBean;
import com.solrovex.yjsx.mvp.data.network.model.index.RouteBean;
import com.solrovex.yjsx.mvp.data.network.model.index.ScenicBean;
import com.solrovex.yjsx.mvp.data.network.model.index.StrategyBean;
import com.solrovex.yjsx.mvp.data.network.model.index.VideoBean;

import java.util.List;

public class IndexEntity {

    /**
     * Top image list. There is no null or empty check anywhere here, so callers must handle an
     * unset field themselves.
     */
    private List<TopImgEntity> topimage;
    /**
     * Same element type that MockData.getIndexMenuList returns, so that sample list can be passed
     * straight to setButtons.
     */
    private List<MenuEntity> buttons;
    private List<VideoBean> video;
    private List<ActivityBean> activity;
    private List<PoloInfoBean> polinfo;

    /**
     * Scenic entries, stored as given and never sorted or filtered.
     */
    private List<ScenicBean> tripArea ;

    private List<Carlinentity> drivePlan ;// 驾车规划

    private List<StrategyBean> strategy ;
    /**
     * Same element type that MockData.getTourList returns, so that sample list can be passed
     * straight to setTour.
     */
    private List<CultureTourBean> tour ;
    private List<CultureBean> civilization;

    //沿线文化旅游
    private List<RouteBean> route;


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

    public List<PoloInfoBean> getPolinfo() {
        return polinfo;
    }

    public void setPolinfo(List<PoloInfoBean> polinfo) {
        this.polinfo = polinfo;
    }

    public List<ScenicBean> getTripArea() {
        return tripArea;
    }

    public void setTripArea(List<ScenicBean> tripArea) {
        this.tripArea = tripArea;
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

    public List<CultureTourBean> getTour() {
        return tour;
    }

    public void setTour(List<CultureTourBean> tour) {
        this.tour = tour;
    }

    public List<CultureBean> getCivilization() {
        return civilization;
    }

    public void setCivilization(List<CultureBean> civilization) {
        this.civilization = civilization;
    }

    public List<RouteBean> getRoute() {
        return route;
    }

    /**
     * The setter keeps the caller's list reference, so the caller and this object share the same
     * list afterwards.
     */
    public void setRoute(List<RouteBean> route) {
        this.route = route;
    }
}
