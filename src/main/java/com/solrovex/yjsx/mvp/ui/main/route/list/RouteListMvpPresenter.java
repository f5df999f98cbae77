package com.solrovex.yjsx.mvp.ui.main.route.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

/**
 * Presenter contract for the paged route list. Results come back through updateRouteList.
 */
public interface RouteListMvpPresenter<V extends RouteListMvpView> extends MvpPresenter<V> {

  /**
   * 获取我的行程列表
   * @param pid   页码
   * @param psize 每页记录数
   */
  void onGetRouteList(int pid, int psize);
}
