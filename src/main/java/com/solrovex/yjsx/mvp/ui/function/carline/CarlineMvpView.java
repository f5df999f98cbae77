/*
 * Callbacks the route presenter uses to deliver a page of routes, end the refresh state, or report
 * a URL result.
 */
package com.solrovex.yjsx.mvp.ui.function.carline;

import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.data.network.model.HttpList;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

/**
 * Description: 自驾路线模块
 */
public interface CarlineMvpView extends MvpView {

    void updateUI(HttpList<Carlinentity> newata);

    void onRefreshComplete();

    void resultUrl(int code, int position);
}
