/*
 * Actions the route-plan screen forwards to its presenter: submitting a custom route and asking
 * for a generated one.
 */
package com.solrovex.yjsx.mvp.ui.main.route.plan;

import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

import java.util.ArrayList;

public interface RoutePlanMvpPresenter<V extends RoutePlanMvpView> extends MvpPresenter<V> {

    /**
     * RoutePlanPresenter rejects an empty city or date, counts below one and a null or empty
     * destination list.
     */
    void onCustomRoute(String fromCity, String fromDate, int personNum,
                       boolean isElder, boolean isChild, int totalDays,
                       ArrayList<RouteDestEntity> planData);

    void onGenerateRouteClick();
}
