/*
 * Mutable holder for three lists of DestRcmItemBean, grouped as scenic, food and hotel. Each
 * setter stores the given list reference and each getter returns that same reference, so a list
 * that was never set reads back as null.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import java.util.List;

public class DestRecommendBean {

    private List<DestRcmItemBean> scenic;
    private List<DestRcmItemBean> food;

    public List<DestRcmItemBean> getScenic() {
        return scenic;
    }

    public void setScenic(List<DestRcmItemBean> scenic) {
        this.scenic = scenic;
    }

    public List<DestRcmItemBean> getFood() {
        return food;
    }

    public void setFood(List<DestRcmItemBean> food) {
        this.food = food;
    }

    private List<DestRcmItemBean> hotel;

    public List<DestRcmItemBean> getHotel() {
        return hotel;
    }

    public void setHotel(List<DestRcmItemBean> hotel) {
        this.hotel = hotel;
    }


}
