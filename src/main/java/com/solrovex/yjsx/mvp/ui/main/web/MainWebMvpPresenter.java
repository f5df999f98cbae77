/*
 * Presenter contract for the web screen, tied to MainWebMvpView and adding nothing to
 * MvpPresenter.
 */
package com.solrovex.yjsx.mvp.ui.main.web;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface MainWebMvpPresenter<V extends MainWebMvpView> extends MvpPresenter<V> {
}
