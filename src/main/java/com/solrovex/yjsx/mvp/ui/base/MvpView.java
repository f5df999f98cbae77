/*
 * Shared view contract. BaseFragment and BaseDialog forward each call to their host BaseActivity,
 * so a presenter drives loading, errors, messages and login the same way on any screen.
 */
package com.solrovex.yjsx.mvp.ui.base;

import android.support.annotation.StringRes;

/**
 * 所有界面（Activity、Fragment、Dialog）共有的操作，由 BaseActivity 实现
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void openLoginActivity();

    /**
     * resId must be a string resource; handleApiError passes error_some here.
     */
    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    void hideKeyboard();
}
