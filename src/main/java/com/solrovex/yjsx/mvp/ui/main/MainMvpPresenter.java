/*
 * Operations MainActivity asks of its presenter: locating, update check, switching and restoring
 * the chosen city, and fetching splash ad images.
 */
package com.solrovex.yjsx.mvp.ui.main;

import android.content.Context;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {
    void onLocation(Context context);
    void checkUpdate(Context context);
    void onSwitchCity(String city, String cityCode, boolean closeDialog);
    void onGetLastSelectedArea();
    void onGetAdImages(Context context);
}
