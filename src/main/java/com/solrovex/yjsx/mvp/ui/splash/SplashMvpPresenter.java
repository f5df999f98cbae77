/*
 * Presenter contract for the splash screen, adding the next-screen decision.
 */
package com.solrovex.yjsx.mvp.ui.splash;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {

    void decideNextActivity();

}
