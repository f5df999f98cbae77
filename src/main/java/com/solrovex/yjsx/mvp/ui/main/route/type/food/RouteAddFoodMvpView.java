package com.solrovex.yjsx.mvp.ui.main.route.type.food;

import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface RouteAddFoodMvpView extends MvpView {


    /**
     * Receives one page of rows on the UI thread. Page 1 replaces the list, and later pages
     * append.
     */
    void updateFoodList(List<ListFoodShopEntity> foodList);

    /**
     * Called when a request fails, so the pull header stops.
     */
    void onRefreshComplete();
}
