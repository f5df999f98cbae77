package com.solrovex.yjsx.mvp.ui.main.route.type.hotel;

import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

/**
 * Receives one page of hotels; the view decides whether to replace or append.
 */
public interface RouteAddHotelMvpView extends MvpView {

  //更新酒店列表
  void updateList(List<GZHotelListItemEntity> list);

  /**
   * Called when a request fails, so the pull header stops.
   */
  void onRefreshComplete();
}
