/*
 * Contract for a view that receives fetched map items to display.
 */
package com.solrovex.yjsx.mvp.ui.map;

import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface MapMvpView extends MvpView {

    void updateMap(List<MapItem> mapItems);
}
