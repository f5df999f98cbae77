/*
 * Declares what the toilet map presenter can ask its view to do: show address titles, replace the
 * map markers with a new list, and open navigation between two coordinates for a named point.
 */
package com.solrovex.yjsx.mvp.ui.function.map.wc;

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.entity.AddressEntity;
import com.solrovex.yjsx.entity.AddressTitleEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface ToiletMvpView extends MvpView {
    void updateTitle(List<AddressTitleEntity> titleList);
    void updateMarkers(List<AddressEntity> addressList);
    void openNavActivity(LatLng myLocation, LatLng poiLatLng, String poiName);
}
