/*
 * Presenter contract for the article screen: one request that loads a strategy by id.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface StrategyDetailMvpPresenter<V extends StrategyDetailMvpView> extends MvpPresenter<V> {

    void onFindStrategyInfo(String strategyId);

}
