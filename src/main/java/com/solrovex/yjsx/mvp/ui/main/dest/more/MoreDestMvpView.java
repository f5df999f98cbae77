/*
 * Callbacks the destinations presenter uses to end the refresh spinner and to fill the
 * recommended-area and city lists.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.more;

import com.solrovex.yjsx.mvp.data.network.model.index.TripAreaBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface MoreDestMvpView extends MvpView {
    void onRefreshComplete();

    void updateRecommendArea(List<TripAreaBean.RecommendArea> tripArea);

    void updateCity(List<TripAreaBean.CityBean> cityList);
}
