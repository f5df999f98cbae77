/*
 * Presenter contract for the detail screen: one request to load an item by its id.
 */
package com.solrovex.yjsx.mvp.ui.main.info.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface InfoDetailMvpPresenter<V extends InfoDetailMvpView> extends MvpPresenter<V> {
    void onGetInfoDetail(String id);
}
