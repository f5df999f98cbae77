/*
 * Presenter contract for the scenic list: load filter conditions for an area, load one page of
 * scenic spots with optional filters, and handle map taps.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface ScenicListMvpPresenter<V extends ScenicListMvpView> extends MvpPresenter<V> {

    void onGetQueryCode(String idArea);
    void onGetScenicList(int pid, int psize, String idArea, String star, String searchTheme, String distance,
                         String idCountry, String idBusiness, String filter, String type);
    void onMapClick();
}
