/*
 * Presenter contract for the activity list screen: it requests one page of psize entries, at page
 * pid, for an area id.
 */
package com.solrovex.yjsx.mvp.ui.function.active;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface ActiveMvpPresenter<V extends ActiveMvpView> extends MvpPresenter<V> {
    void onGetActiveList(int pid, int psize, String areaId);
}
