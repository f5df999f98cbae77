package com.solrovex.yjsx.mvp.ui.main.route.dest;

import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface RouteDestMvpView extends MvpView {

    /**
     * Receives one page of destinations, which may be empty.
     */
    void updateDestList(List<RouteDestEntity> dests);

    /**
     * Called when a request fails, so the pull header stops.
     */
    void onRefreshComplete();
}
