/*
 * Callbacks the presenter uses to deliver a page of rows and to end the refresh indicator.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.list;

import com.solrovex.yjsx.mvp.data.network.model.StrategyItemEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface StrategyListMvpView extends MvpView {
    void updateUI(List<StrategyItemEntity> mList);

    void onRefreshComplete();
}
