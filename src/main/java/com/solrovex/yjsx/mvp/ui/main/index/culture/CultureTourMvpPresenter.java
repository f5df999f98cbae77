/*
 * Presenter contract for the culture tour screen, with one click callback that takes a type
 * string.
 */
package com.solrovex.yjsx.mvp.ui.main.index.culture;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface CultureTourMvpPresenter<V extends CultureTourMvpView> extends MvpPresenter<V> {

    void onCultureClick(String type);
}
