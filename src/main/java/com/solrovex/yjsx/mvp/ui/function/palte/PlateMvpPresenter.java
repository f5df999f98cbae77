/*
 * Presenter contract for the plate screen that adds nothing to MvpPresenter.
 */
package com.solrovex.yjsx.mvp.ui.function.palte;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface PlateMvpPresenter<V extends PlateMvpView> extends MvpPresenter<V> {

}
