/*
 * Presenter contract for requesting one page of scenic spots for an area.
 */
package com.solrovex.yjsx.mvp.ui.main.info.scenic;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface InfoScenicMvpPresenter<V extends InfoScenicMvpView> extends MvpPresenter<V> {

    void onGetScenicList(String cityId, int pid, int psize);
}
