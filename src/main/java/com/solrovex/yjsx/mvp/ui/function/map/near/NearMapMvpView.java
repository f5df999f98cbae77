/*
 * View contract the nearby-map presenter drives: the category tabs arrive through updateTitles and
 * the points for the selected tab through updateMarkers.
 */
package com.solrovex.yjsx.mvp.ui.function.map.near;

import com.solrovex.yjsx.mvp.data.network.model.index.NearMarkerBean;
import com.solrovex.yjsx.mvp.data.network.model.index.NearTitleBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface NearMapMvpView extends MvpView {

    void updateTitles(List<NearTitleBean> data);

    void updateMarkers(List<NearMarkerBean> data);
}
