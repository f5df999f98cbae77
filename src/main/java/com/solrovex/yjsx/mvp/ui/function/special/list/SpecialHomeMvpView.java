/*
 * Callbacks the special-list presenter uses to push results to the screen: top recommendations, a
 * page of shop rows, search conditions, the end of a refresh, and a map opened at given
 * coordinates.
 */
package com.solrovex.yjsx.mvp.ui.function.special.list;

import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSpecialShopEntity;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface SpecialHomeMvpView extends MvpView {

    void updateTopRecommend(List<ListTopRecomendEntity> recommendEntities);

    void updateList(List<ListSpecialShopEntity> rows);

    void updateCondition(ListSearchBean result);

    void onCompleteRefresh();

    void openMapActivity(double latitude,double longtitude);
}
