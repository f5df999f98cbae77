/*
 * Presenter contract for the web screen: attach with the page URL, send user info to the page
 * script, and manage the page's collected state.
 */
package com.solrovex.yjsx.mvp.ui.function.web;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface WebViewMvpPresenter<V extends WebViewMvpView> extends MvpPresenter<V> {

    void onAttach(V mvpView, String url);

    void onJSGetUserInfo(String method);

    void onCollectionClick(boolean collected);

    void onCheckCollection(boolean showLoading);
}
