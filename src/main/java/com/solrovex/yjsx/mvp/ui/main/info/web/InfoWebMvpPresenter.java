/*
 * Presenter contract for the web fragment; it adds nothing to the base contract.
 */
package com.solrovex.yjsx.mvp.ui.main.info.web;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface InfoWebMvpPresenter<V extends InfoWebMvpView> extends MvpPresenter<V> {
}
