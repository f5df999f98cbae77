/*
 * Presenter contract for the tile screen, tied to TileMvpView.
 */
package com.solrovex.yjsx.mvp.ui.function.tile;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface TileMvpPresenter<V extends TileMvpView> extends MvpPresenter<V> {

}
