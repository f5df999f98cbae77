package com.solrovex.yjsx.mvp.ui.main.route.list;

import com.solrovex.yjsx.entity.MyRouteItemEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

/**
 * View contract. updateRouteList receives one page of rows.
 */
public interface RouteListMvpView extends MvpView {

  /**
   * 更新我的行程列表数据
   *
   * @param data 我的行程列表数据
   */
  void updateRouteList(List<MyRouteItemEntity> data);

  /**
   * Called when a request fails, so the pull header stops.
   */
  void onRefreshComplete();
}
