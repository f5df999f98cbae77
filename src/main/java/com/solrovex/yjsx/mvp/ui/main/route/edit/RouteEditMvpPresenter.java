/*
 * Presenter contract for the route edit screen: adding and removing days, toggling edit mode, and
 * saving a route's day list under its key.
 */
package com.solrovex.yjsx.mvp.ui.main.route.edit;

import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

import java.util.List;

public interface RouteEditMvpPresenter<V extends RouteEditMvpView> extends MvpPresenter<V> {

    void onAddDay(List<RouteDayEntity> entitys);

    void onRemoveDay(int index, int currentIndex, List<RouteDayEntity> entitys);

    void onModifyClick();

    void saveRoute(String id, List<RouteDayEntity> entityList);

}
