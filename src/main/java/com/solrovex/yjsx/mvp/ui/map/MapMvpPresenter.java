/*
 * Contract for requesting map items, with the query parameters passed as a string map.
 */
package com.solrovex.yjsx.mvp.ui.map;

import android.content.Context;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

import java.util.Map;

public interface MapMvpPresenter<V extends MapMvpView> extends MvpPresenter<V> {

    void onGetMapList(Context context , Map<String,String> map);
}
