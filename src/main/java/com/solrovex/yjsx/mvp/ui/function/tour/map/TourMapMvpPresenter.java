/*
 * Presenter operations the map screen calls; each result comes back through a TourMapMvpView
 * method.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.map;

import android.support.v7.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface TourMapMvpPresenter<V extends TourMapMvpView> extends MvpPresenter<V> {


    void onGetCenterLatLng();

    void onGetNearSearch(double latitude, double longitude, int distence);

    void onGetMapTitles(String type);

    void onTypeRecyclerTranslate(RecyclerView mTypeRec, boolean isUp);

    /**
     * Called from the category click with the selected TourMapTitleBean's id.
     */
    void onGetTourList(String typeId);

    /**
     * Called from onMarkerClick with the id stored in the marker's snippet.
     */
    void onGetTourInfo(String id);

    void onNavClick(LatLng start, LatLng end, String loc);
}
