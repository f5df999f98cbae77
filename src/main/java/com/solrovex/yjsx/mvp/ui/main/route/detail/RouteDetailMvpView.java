/*
 * View contract for the route detail screen: receives the list of day entries to display.
 */
package com.solrovex.yjsx.mvp.ui.main.route.detail;

import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface RouteDetailMvpView extends MvpView {

    void updateUI(List<RouteDayEntity> days);

}
