/*
 * Contract the route fragment calls: loading a page by page number and size, adding and removing
 * one chosen destination, and the next step with the chosen list and the two traveller flags.
 */
package com.solrovex.yjsx.mvp.ui.main.route;

import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

import java.util.List;

public interface RouteMvpPresenter<V extends RouteMvpView> extends MvpPresenter<V> {

    void onGetAreaList(int pid, int psize);

    void onAddArea(RouteDestEntity entity);

    void onRemoveArea(RouteDestEntity entity);

    void onNextClick(List<RouteDestEntity> data, boolean isIncludeElder, boolean isIncludeChild);


}
