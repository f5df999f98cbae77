/*
 * Callbacks the presenter makes on the food detail view: show a loaded detail, and open navigation
 * from a start point.
 */
package com.solrovex.yjsx.mvp.ui.function.food.detail;

import com.solrovex.yjsx.entity.FoodShopInforEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface FoodDetailMvpView extends MvpView {
    void updateUI(FoodShopInforEntity entity);

    void openNavActivity(double lat, double lng);
}
