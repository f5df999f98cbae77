/*
 * Declares the loading and click methods that the destination detail view delegates to its
 * presenter. Each click method takes an id for the view's matching open method.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface DestDetailMvpPresenter<V extends DestDetailMvpView> extends MvpPresenter<V> {
    /**
     * 请求天气信息
     */
    void onGetWeatherApi(String areaCode);
    /**
     * 请求目的地信息
     */
    void onGetDestApi(String areaCode);

    /**
     * 点击进入攻略
     */
    void onStrategyItemClick(String strategyId);
    /**
     * 点击进入景点
     */
    void onScenicItemClick(String scenicId);
}
