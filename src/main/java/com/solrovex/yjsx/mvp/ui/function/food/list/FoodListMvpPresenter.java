/*
 * Contract the list screen calls to load filter codes, fetch one filtered page, and handle the map
 * button; results return through FoodListMvpView.
 */
package com.solrovex.yjsx.mvp.ui.function.food.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface FoodListMvpPresenter<V extends FoodListMvpView> extends MvpPresenter<V> {
    void onGetFoodList(int pid, int psize, String idArea, String theme, String range,
                       String area, String shangquan, String sort);

    void onGetQueryCode(String idarea);

    void onMapClick();
}
