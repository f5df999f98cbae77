/*
 * Callbacks the presenter drives: showing a page of routes, closing the pull-to-refresh indicator,
 * and opening a route's detail page.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list;

import com.solrovex.yjsx.mvp.data.network.model.index.RouteBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface LineListMvpView extends MvpView {
  void updateUI(List<RouteBean> data);

  void completeRefresh();

  void openWebViewActivity(String url, String title);
}
