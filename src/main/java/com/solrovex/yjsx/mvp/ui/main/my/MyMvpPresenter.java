/*
 * Actions the profile screen asks of its presenter: reading and saving the Wi-Fi setting, logging
 * out, clearing the cache, checking login and loading user info for display.
 */
package com.solrovex.yjsx.mvp.ui.main.my;

import android.content.Context;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface MyMvpPresenter<V extends MyMvpView> extends MvpPresenter<V> {
    void onSaveWifiState(boolean checked);

    void onGetWifiState();

    void onLogoutClick();

    void onClearCacheClick(Context context);

    boolean isUserLogin();

    void getUserInfo();
}
