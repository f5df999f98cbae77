/*
 * View contract: the presenter pushes the chosen area's name and code through updateArea.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.home;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface HotelHomeMvpView extends MvpView {

  void updateArea(String areaName, String areaCode);
}
