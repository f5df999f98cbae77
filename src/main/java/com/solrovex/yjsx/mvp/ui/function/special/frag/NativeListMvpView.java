/*
 * Callbacks the presenter uses to push results into the native list screen: top recommendations, a
 * page of shop rows, filter conditions, the end of a refresh, and a map opened at given
 * coordinates.
 */
package com.solrovex.yjsx.mvp.ui.function.special.frag;

import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSpecialShopEntity;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface NativeListMvpView extends MvpView {
    void updateTopRecommend(List<ListTopRecomendEntity> result);

    void updateList(List<ListSpecialShopEntity> rows);

    void updateCondition(ListSearchBean entity);

    void onRefreshComplete();

    void openMapActivity(double latitude, double longitude);
}
