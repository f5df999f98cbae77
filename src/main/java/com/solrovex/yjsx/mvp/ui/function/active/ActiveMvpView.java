/*
 * Callbacks the presenter uses to hand one page of activities to the screen and to end its refresh
 * indicator.
 */
package com.solrovex.yjsx.mvp.ui.function.active;

import com.solrovex.yjsx.mvp.data.network.model.index.ActivityBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface ActiveMvpView extends MvpView {
    void updateUI(List<ActivityBean> hotRoutes);

    void onRefreshComplete();
}
