/*
 * Declares the callbacks the destination presenter uses to deliver weather and destination
 * results, end a refresh, and open strategy or scenic detail screens.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.detail;

import com.solrovex.yjsx.entity.WeatherEntity;
import com.solrovex.yjsx.mvp.data.network.model.DestEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface DestDetailMvpView extends MvpView {

    void updateWeather(WeatherEntity entity);

    void updateUI(DestEntity entityList);

    void onRefreshComplete();

    /**
     * 打开攻略详情页
     */
    void openStrategyActivity(String strategyId);

    /**
     * 打开景点详情页
     */
    void openScenicActivity(String scenicId);

}
