/*
 * Callbacks the splash presenter uses to open screens and request permissions.
 */
package com.solrovex.yjsx.mvp.ui.splash;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void openAdPagerActivity();

    void openMainActivity();

    void onGrantPermission();

}
