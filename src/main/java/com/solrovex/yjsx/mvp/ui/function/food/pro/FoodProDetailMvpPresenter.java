/*
 * Presenter contract for a product detail screen, which loads one product by two ids.
 */
package com.solrovex.yjsx.mvp.ui.function.food.pro;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface FoodProDetailMvpPresenter<V extends FoodProDetailMvpView>
        extends MvpPresenter<V> {
    void onGetProDetail(String pid, String id);
}
