/*
 * View contract the hotel detail presenter drives: render a loaded hotel entity, and open
 * navigation between two coordinates with a title.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.detail;

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.entity.GZHotelEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface HotelDetailMvpView extends MvpView {
    /**
     * 更新界面
     * @param hotel 酒店实体
     */
    void updateUI(GZHotelEntity hotel);

    void openNavActivity(LatLng start, LatLng end, String title);
}
