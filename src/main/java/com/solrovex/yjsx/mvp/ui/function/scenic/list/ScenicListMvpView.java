/*
 * View contract that the list presenter drives: loading state from MvpView, end of refresh, filter
 * conditions, top recommendations, list rows, and opening a map at given coordinates.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.list;

import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface ScenicListMvpView extends MvpView {

    void onCompleteRefresh();
    void updateCondition(ListSearchBean listSearchBean);
    void updateTopRecommend(List<ListTopRecomendEntity> recomends);
    void updateList(List<GZListScenicEntity> scenicEntityList);
    void openMapActivity(double latitude, double longitude);
}
