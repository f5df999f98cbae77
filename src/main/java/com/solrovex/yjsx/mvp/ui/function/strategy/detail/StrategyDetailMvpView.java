/*
 * View contract for the article screen, which receives the loaded strategy to display.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.detail;

import com.solrovex.yjsx.mvp.data.network.model.StrategyDetailEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface StrategyDetailMvpView extends MvpView {
    void updateUI(StrategyDetailEntity entity);
}
