/*
 * Actions the destination screen asks of its presenter: fetching weather by city name and
 * destination data by city code, and turning menu or module taps into pages to open.
 */
package com.solrovex.yjsx.mvp.ui.main.dest;

import android.content.Context;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface DestMvpPresenter<V extends DestMvpView> extends MvpPresenter<V> {
    void onGetWeatherApi(Context context, String cityName);

    void onGetDestApi(String cityCode);

    void onMenuItemClick(String url, String title);

    void onModuleItemClick(String type, String id, String title);

    void onModuleItemClick(String type, String id, String tagId, String title);
}
