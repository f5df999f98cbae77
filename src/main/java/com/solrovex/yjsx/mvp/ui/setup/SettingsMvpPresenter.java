/*
 * Lists the actions SettingsActivity hands to its presenter: querying login status, logging out,
 * and clearing caches, which needs a Context.
 */
package com.solrovex.yjsx.mvp.ui.setup;

import android.content.Context;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface SettingsMvpPresenter<V extends SettingsMvpView> extends MvpPresenter<V> {
    void onUserStatus();

    boolean isUserLogin();

    void onLogoutClick();

    void onClearCacheClick(Context context);
}
