/*
 * Callbacks the presenter uses to update the tour map screen: the category strip, the markers, the
 * detail dialog and the navigation hand-off.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.map;

import android.view.animation.AnimationSet;

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapInfoBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapItemBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapTitleBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface TourMapMvpView extends MvpView {


    void updateCenterLatLng(LatLng latLng);

    void showTypeRec(boolean isShow);

    void updateTypeRecAnimation(AnimationSet animationSet);

    /**
     * position is the entry to scroll to and mark as selected once the list is shown.
     */
    void updateTitle(List<TourMapTitleBean> titleList, int position);

    void showTypeMore(boolean isShow);

    /**
     * Replaces all existing markers with the given points and refits the camera.
     */
    void updateMarkers(List<TourMapItemBean> newData);

    void updateInfo(TourMapInfoBean infoBean);

    void openNavActivity(LatLng start, LatLng end, String loc);

}
