/*
 * Presenter contract for the route detail screen: load a route's plan by its id.
 */
package com.solrovex.yjsx.mvp.ui.main.route.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface RouteDetailMvpPresenter<V extends RouteDetailMvpView> extends MvpPresenter<V> {

    void onGetRouteDetail(String id);

}
