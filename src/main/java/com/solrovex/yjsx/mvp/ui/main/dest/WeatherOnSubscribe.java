/*
 * Turns one callback-based weather search into a single HttpResult emission. subscribe installs a
 * listener on the given WeatherSearch and starts the async search. The live-weather callback
 * copies temperature, weather, wind direction, wind power and humidity into a WeatherBean with
 * status 1, or sets status 0 and a message on failure, then emits it and completes. The forecast
 * callback is empty, so only a live query produces output.
 */
package com.solrovex.yjsx.mvp.ui.main.dest;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.index.WeatherBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 获取天气信息
 */
public class WeatherOnSubscribe implements ObservableOnSubscribe<HttpResult<WeatherBean>> {
    /**
     * Holds the search with its query already set by the caller; subscribe only attaches the
     * listener and starts it.
     */
    WeatherSearch mWeatherSearch;

    public WeatherOnSubscribe(WeatherSearch mWeatherSearch) {
        this.mWeatherSearch = mWeatherSearch;
    }

    @Override
    public void subscribe(ObservableEmitter<HttpResult<WeatherBean>> emitter) throws Exception {
        mWeatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
            //实时天气查询回调
            @Override
            public void onWeatherLiveSearched(LocalWeatherLiveResult result, int errorCode) {
                HttpResult<WeatherBean> httpResult = new HttpResult<>();
                // Only errorCode 1000 takes the success path; any other code is reported as status
                // 0 with the code appended to the message.
                if (errorCode == 1000) {
                    // A successful call with no live result still counts as a failure, status 0,
                    // so callers never get status 1 with a null WeatherBean.
                    if (result != null && result.getLiveResult() != null) {
                        httpResult.setStatus(1);
                        WeatherBean weatherBean = new WeatherBean();
                        LocalWeatherLive localwearher = result.getLiveResult();
                        weatherBean.setTemperature(localwearher.getTemperature());
                        weatherBean.setWeather(localwearher.getWeather());
                        weatherBean.setWindDirection(localwearher.getWindDirection());
                        weatherBean.setWindPower(localwearher.getWindPower());
                        weatherBean.setHumidity(localwearher.getHumidity());
                        httpResult.setResult(weatherBean);
                    } else {
                        httpResult.setStatus(0);
                        httpResult.setMsg("没有查询到天气");
                    }
                } else {
                    httpResult.setStatus(0);
                    httpResult.setMsg("天气错误：" + errorCode);
                }
                // Each callback emits exactly one item and then completes. Failures travel as
                // status 0 values and never through onError, so the presenter's error handler sees
                // only exceptions raised elsewhere in the stream.
                emitter.onNext(httpResult);
                emitter.onComplete();
            }

            //预报天气查询回调
            @Override
            public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

            }
        });
        // The search returns at once and the listener fires later, so subscribe itself does not
        // block.
        mWeatherSearch.searchWeatherAsyn(); //异步搜索
    }
}
