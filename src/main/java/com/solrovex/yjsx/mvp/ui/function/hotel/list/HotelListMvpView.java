/*
 * Callbacks the hotel list presenter drives on its screen: ending a refresh, replacing the list
 * and top-recommendation data, applying filter conditions and opening a map at a coordinate.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.list;

import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface HotelListMvpView extends MvpView {
    void onCompleteRefresh();
    void updateList(List<GZHotelListItemEntity> rows);
    void updateTopRecommend(List<ListTopRecomendEntity> recommend);
    void updateCondition(ListSearchBean bean);
    void openMapActivity(double lat,double lng);
}
