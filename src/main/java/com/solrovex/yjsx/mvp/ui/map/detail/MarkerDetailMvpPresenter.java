/*
 * Presenter contract for the marker detail page: the fragment reports its marker, image taps by
 * view id, and detail taps by category code and id.
 */
package com.solrovex.yjsx.mvp.ui.map.detail;

import android.support.annotation.IdRes;

import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface MarkerDetailMvpPresenter<V extends MarkerDetailMvpView> extends MvpPresenter<V> {
    void onGetMarker(MapItem markerDetail);

    void onImageClick(@IdRes int viewId);

    void onDecideOpenActivity(String mapType, String id);
}
