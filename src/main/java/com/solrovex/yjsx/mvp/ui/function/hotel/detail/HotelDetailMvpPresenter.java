/*
 * Presenter contract for hotel details: load one hotel for optional dates and start navigation to
 * a point.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.detail;

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface HotelDetailMvpPresenter<V extends HotelDetailMvpView> extends MvpPresenter<V> {
    void onGetDetail(String id, String startTime, String endTime);

    void onNavClick(LatLng end, String title);
}
