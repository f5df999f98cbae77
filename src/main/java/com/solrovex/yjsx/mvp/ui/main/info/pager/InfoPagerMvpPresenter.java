/*
 * Presenter contract for the info pager, which loads the info types for a given area id.
 */
package com.solrovex.yjsx.mvp.ui.main.info.pager;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface InfoPagerMvpPresenter<V extends InfoPagerMvpView> extends MvpPresenter<V> {

    void onGetInfoTypes(String areaId);
}
