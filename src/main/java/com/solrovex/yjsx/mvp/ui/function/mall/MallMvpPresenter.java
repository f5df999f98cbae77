/*
 * Presenter contract for the mall screen, asked to load mall data for an area.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface MallMvpPresenter<V extends MallMvpView> extends MvpPresenter<V> {

    void onGetMall(String idArea);
}
