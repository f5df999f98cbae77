/*
 * Presenter contract for the hotel home screen: choose the area either from location data or from
 * a given name and code.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.home;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface HotelHomeMvpPresenter<V extends HotelHomeMvpView> extends MvpPresenter<V> {

  void onGetLocation();

  void onGetSelectedArea(String name, String code);
}
