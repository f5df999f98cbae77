/*
 * Presenter contract for the nearby map: fetch the category titles, then the markers of one type,
 * both through the caller's PoiSearch.
 */
package com.solrovex.yjsx.mvp.ui.function.map.near;

import com.amap.api.services.poisearch.PoiSearch;
import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface NearMapMvpPresenter<V extends NearMapMvpView> extends MvpPresenter<V>{

    void onGetTitles(PoiSearch search);

    void onGetMarkers(PoiSearch search, String type);
}
