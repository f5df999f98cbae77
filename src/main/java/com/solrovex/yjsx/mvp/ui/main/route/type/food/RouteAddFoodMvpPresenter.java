/*
 * Presenter contract for the food picker; onGetFoodList loads one page of a city's food shops.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.food;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface RouteAddFoodMvpPresenter<V extends RouteAddFoodMvpView> extends MvpPresenter<V> {


    void onGetFoodList(int pid,int psize,String cityId);
}
