/*
 * Contract for the special-list presenter: load search conditions for an area, load one page of
 * shops with optional filters, and react to the map button, each reporting back through V.
 */
package com.solrovex.yjsx.mvp.ui.function.special.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface SpecialHomeMvpPresenter<V extends SpecialHomeMvpView> extends MvpPresenter<V> {

    void onGetQueryCode(String areaCode);

    void onGetSpecialList(int pid, int psize, String id_area, String searchtheme, String distance, String id_country, String business, String seatchprice, String subclasssearch);

    void onMapClick();

}
