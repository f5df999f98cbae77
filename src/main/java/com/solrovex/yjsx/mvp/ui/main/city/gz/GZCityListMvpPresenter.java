/*
 * The requests the city picker makes; each one answers through the matching GZCityListMvpView
 * update method.
 */
package com.solrovex.yjsx.mvp.ui.main.city.gz;

import android.content.Context;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface GZCityListMvpPresenter<V extends GZCityListMvpView> extends MvpPresenter<V> {
    void onGetLocation(Context context);
    void onGetHotCity();
    void onGetGZCity();
}
