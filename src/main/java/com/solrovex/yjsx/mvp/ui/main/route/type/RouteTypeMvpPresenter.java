/*
 * Presenter contract for the route type menu; it adds nothing to MvpPresenter.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface RouteTypeMvpPresenter<V extends RouteTypeMvpView> extends MvpPresenter<V> {
}
