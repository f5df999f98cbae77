/*
 * Presenter contract for requesting one page of strategy items for an area.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface StrategyListMvpPresenter<V extends StrategyListMvpView> extends MvpPresenter<V> {
    void getData(int pid, int psize, String id_area);
}
