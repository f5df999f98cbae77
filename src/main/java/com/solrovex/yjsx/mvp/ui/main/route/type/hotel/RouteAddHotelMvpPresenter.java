package com.solrovex.yjsx.mvp.ui.main.route.type.hotel;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

/**
 * Presenter contract that adds one call requesting a page of hotels for an area id.
 */
public interface RouteAddHotelMvpPresenter<V extends RouteAddHotelMvpView> extends MvpPresenter<V> {

  //获取酒店列表
  void onGetHotelList(int pid,int psize,String locationId);
}
