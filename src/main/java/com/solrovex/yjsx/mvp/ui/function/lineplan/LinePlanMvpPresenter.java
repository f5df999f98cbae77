/*
 * Presenter contract for the travel-planning screen; it adds nothing beyond MvpPresenter.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface LinePlanMvpPresenter<V extends LinePlanMvpView> extends MvpPresenter<V> {
}
