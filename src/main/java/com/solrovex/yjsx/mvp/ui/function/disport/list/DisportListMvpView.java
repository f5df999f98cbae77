/*
 * Callbacks the presenter uses to drive the list screen: end a pull, fill the filter menus, show
 * the recommendation strip, deliver a page of venues, and open the map at given coordinates. The
 * activity requests no list page until updateCondition has run.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.list;

import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;
import com.solrovex.yjsx.ui.disport.bean.ListDisportShopEntity;

import java.util.List;

public interface DisportListMvpView extends MvpView {

    void onCompleteRefresh();

    void updateCondition(ListSearchBean listSearchBean);
    void updateTopRecommend(List<ListTopRecomendEntity> data);
    void updateList(List<ListDisportShopEntity> data);

    void openMapActivity(double lat, double lng);
}
