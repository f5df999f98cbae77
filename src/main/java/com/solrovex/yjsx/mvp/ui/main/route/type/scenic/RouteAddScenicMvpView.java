package com.solrovex.yjsx.mvp.ui.main.route.type.scenic;

import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

/**
 * Presenter callbacks, delivered on the UI scheduler with server results.
 */
public interface RouteAddScenicMvpView extends MvpView {
    void updateList(List<GZListScenicEntity> list);

    void updateCondition(ListSearchBean queryBean);

    /**
     * Called when a request fails, so the pull header stops.
     */
    void onRefreshComplete();
}
