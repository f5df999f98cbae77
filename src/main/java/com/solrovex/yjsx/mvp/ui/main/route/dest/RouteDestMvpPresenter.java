/*
 * Contract for asking the presenter to load one page of destinations.
 */
package com.solrovex.yjsx.mvp.ui.main.route.dest;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface RouteDestMvpPresenter<V extends RouteDestMvpView> extends MvpPresenter<V> {
    void getDestList(int pid, int psize);
}
