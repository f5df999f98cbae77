/*
 * Presenter contract for the image page screen; it adds nothing to MvpPresenter.
 */
package com.solrovex.yjsx.mvp.ui.main.index.page;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface ImagePageMvpPresenter<V extends ImagePageMvpView> extends MvpPresenter<V> {

}
