/*
 * Presenter contract for the tour index: onGetTourList loads data for one area id.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface TourIndexMvpPresenter<V extends TourIndexMvpView> extends MvpPresenter<V> {
    void onGetTourList(String areaId);
}
