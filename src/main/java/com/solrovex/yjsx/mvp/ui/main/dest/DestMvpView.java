/*
 * Callbacks the presenter uses to push weather, destination data, refresh completion and page-open
 * requests back to the screen.
 */
package com.solrovex.yjsx.mvp.ui.main.dest;

import com.solrovex.yjsx.mvp.data.network.model.DestEntity;
import com.solrovex.yjsx.mvp.data.network.model.index.WeatherBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface DestMvpView extends MvpView {
    void showWeather(WeatherBean weather);

    void updateUI(DestEntity bean);

    void onRefreshComplete();

    void openUrlActivity(String url, String title);
}
