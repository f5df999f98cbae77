/*
 * Calls the presenter makes on the edit screen: toggle edit mode, insert or drop a day, open the
 * detail screen.
 */
package com.solrovex.yjsx.mvp.ui.main.route.edit;

import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface RouteEditMvpView extends MvpView {

    void updateModifyStatus(boolean isModify);

    void addRouteDay(RouteDayEntity entity);

    void removeRouteDay(int index, int newSelected);

    void openRouteDetailActivity();

}
