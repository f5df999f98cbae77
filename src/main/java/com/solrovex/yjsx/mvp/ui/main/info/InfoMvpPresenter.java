/*
 * Presenter contract for the info list screen; it adds nothing to MvpPresenter.
 */
package com.solrovex.yjsx.mvp.ui.main.info;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface InfoMvpPresenter<V extends InfoMvpView> extends MvpPresenter<V> {
}
