/*
 * Presenter contract for the tour dialog, adding a click handler that takes a tag string.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.info;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface TourDialogMvpPresenter <V extends TourDialogMvpView> extends MvpPresenter<V> {
    void onMoreClick(String tag);
}
