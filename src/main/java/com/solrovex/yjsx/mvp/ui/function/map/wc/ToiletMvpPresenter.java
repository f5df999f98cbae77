/*
 * Declares the presenter actions the toilet map screen calls: loading one page of points for the
 * current map, loading address titles, and handling the navigation button with the user's
 * coordinates, the point's coordinates and the point's name.
 */
package com.solrovex.yjsx.mvp.ui.function.map.wc;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface ToiletMvpPresenter<V extends ToiletMvpView> extends MvpPresenter<V> {

    void onFindToiletList(int page_id, int page_size, AMap aMap, TextureMapView mapView);

    void onGetAddressTitle();

    void onNavClick(LatLng myLocation, LatLng poiLatLng, String poiName);
}
