/*
 * Callbacks the route presenter drives: a page of areas to show, single destinations added to or
 * removed from the chosen list, a signal to stop the pull header on failure, and opening the plan
 * list with comma-joined area ids.
 */
package com.solrovex.yjsx.mvp.ui.main.route;

import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface RouteMvpView extends MvpView {

    void updateAreaList(List<RouteDestEntity> data);

    void updateAddedArea(RouteDestEntity entity);

    void updateRemovedArea(RouteDestEntity entity);

    /**
     * Called when a request fails, so the pull header stops.
     */
    void onRefreshComplete();

    void openPlanRouteListActivity(String areaIds, boolean isIncludeElder, boolean isIncludeChild);
}
