/*
 * Calls the list screen makes into its presenter: open the map, load filter codes for an area, and
 * load one page of venues with the chosen theme, price and sort.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface DisportListMvpPresenter<V extends DisportListMvpView> extends MvpPresenter<V> {
    void onMapClick();
    void onGetQueryCode(String area);
    void onGetDisportList(int pid, int psize, String id_area, String theme, String price, String sort);
}
