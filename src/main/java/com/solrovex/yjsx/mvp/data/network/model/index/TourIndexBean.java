/*
 * Mutable holder for three lists: TourMapTitleBean entries, MenuEntity buttons and Carlinentity
 * drive plans. Each setter stores the list reference and each getter returns it, and every list
 * stays null until it is set.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;

import java.util.List;

public class TourIndexBean {

    /**
     * The field name starts with a capital letter, so the setter can assign it without "this."
     * because its parameter name differs only in case.
     */
    private List<TourMapTitleBean> TravleMapImageList;
    private List<MenuEntity> buttons;

    public List<TourMapTitleBean> getTravleMapImageList() {
        return TravleMapImageList;
    }

    public void setTravleMapImageList(List<TourMapTitleBean> travleMapImageList) {
        TravleMapImageList = travleMapImageList;
    }

    public List<MenuEntity> getButtons() {
        return buttons;
    }

    public void setButtons(List<MenuEntity> buttons) {
        this.buttons = buttons;
    }

    private List<Carlinentity> drivePlan;

    public List<Carlinentity> getDrivePlan() {
        return drivePlan;
    }

    public void setDrivePlan(List<Carlinentity> drivePlan) {
        this.drivePlan = drivePlan;
    }
}
