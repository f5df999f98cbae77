/*
 * Presenter contract for the native list screen: open the map, load an area's filter conditions,
 * and load one page of the filtered shop list.
 */
package com.solrovex.yjsx.mvp.ui.function.special.frag;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface NativeListMvpPresenter<V extends NativeListMvpView> extends MvpPresenter<V> {
    void onMapClick();

    void onGetQueryCode(String areaCode);

    void onGetSpecialList(int pid, int size, String areaCode, String skey, String distance, String country_id, String locationType, String price, String other);
}
