/*
 * Presenter contract for the service list, adding one request, onGetServiceList, to the base
 * presenter methods.
 */
package com.solrovex.yjsx.mvp.ui.function.service;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface ServiceListMvpPresenter<V extends ServiceListMvpView> extends MvpPresenter<V> {

    void onGetServiceList();
}
