/*
 * Callbacks a food list screen implements so its presenter can push shop rows, top
 * recommendations, filter conditions, a refresh-finished signal and a map position to open.
 */
package com.solrovex.yjsx.mvp.ui.function.food.list;

import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface FoodListMvpView extends MvpView {
    void updateList(List<ListFoodShopEntity> result);

    void updateTopRecommend(List<ListTopRecomendEntity> result);

    void updateCondition(ListSearchBean result);

    void onCompleteRefresh();

    void openMapActivity(double latitude, double longitude);
}
