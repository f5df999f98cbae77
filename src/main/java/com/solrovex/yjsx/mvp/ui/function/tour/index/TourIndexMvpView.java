/*
 * Callbacks the tour index presenter makes: updateList delivers loaded data, and onCompleteRefresh
 * ends pull-to-refresh.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import com.solrovex.yjsx.mvp.data.network.model.index.TourIndexBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface TourIndexMvpView extends MvpView {
    void updateList(TourIndexBean data);
    void onCompleteRefresh();
}
