/*
 * Presenter contract for the food detail screen: load a shop's detail by id, and start navigation.
 */
package com.solrovex.yjsx.mvp.ui.function.food.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface FoodDetailMvpPresenter<V extends FoodDetailMvpView> extends MvpPresenter<V> {
    void onGetDetail(String id);

    void onNavClick();
}
