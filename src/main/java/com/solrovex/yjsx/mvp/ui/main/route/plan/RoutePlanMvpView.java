/*
 * Callbacks the presenter uses to move the route-plan screen on to the route editor or the route
 * generator.
 */
package com.solrovex.yjsx.mvp.ui.main.route.plan;

import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.ArrayList;

public interface RoutePlanMvpView extends MvpView {

    /**
     * 打开编辑界面
     */
    void openRouteEditActivity(String id, ArrayList<RouteDayEntity> planData);

    void openGenerateRouteActivity();
}
