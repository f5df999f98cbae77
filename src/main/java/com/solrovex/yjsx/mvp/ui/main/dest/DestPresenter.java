/*
 * Drives the destination screen. onGetWeatherApi and onGetDestApi start RxJava streams that run
 * their work on the io scheduler, deliver on the ui scheduler and are added to the shared
 * CompositeDisposable, then push results to the attached view. The click handlers build a URL from
 * their arguments and ask the view to open it. Every public method returns at once when no view is
 * attached, so calls have no effect until a view is attached.
 */
package com.solrovex.yjsx.mvp.ui.main.dest;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.DestEntity;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.index.WeatherBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DestPresenter<V extends DestMvpView> extends BasePresenter<V> implements DestMvpPresenter<V> {
    @Inject
    public DestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetWeatherApi(Context context, String cityName) {
        if (!isViewAttached()) return;
        // The weather result is held back 5 seconds before reaching the view. delay(long,
        // TimeUnit) emits on the computation scheduler and does not delay errors, so a failure
        // reaches handleApiError at once; observeOn still moves delivery to the ui scheduler.
        getCompositeDisposable().add(
                getWeatherObser(context, cityName)
                        .delay(5, TimeUnit.SECONDS)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(httpResult -> {
                            // Status 1 is the success marker set by WeatherOnSubscribe. Any other
                            // status shows its message, and the empty-string prefix turns a null
                            // msg into the text "null" rather than throwing.
                            if (httpResult.getStatus() == 1)
                                getMvpView().showWeather(httpResult.getResult());
                            else getMvpView().showMessage("" + httpResult.getMsg());
                        }, this::handleApiError)
        );
    }

    /**
     * Builds a live-weather query for cityName and wraps the search in an Observable; nothing is
     * searched until subscription, when WeatherOnSubscribe starts the async search.
     */
    private Observable<HttpResult<WeatherBean>> getWeatherObser(Context context, String cityName) {
        //检索参数为城市和天气类型，返回结果为实况天气
        WeatherSearchQuery mquery = new WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        //构造WeatherSearch类实例，参数表示当前上下文
        WeatherSearch mweathersearch = new WeatherSearch(context);
        mweathersearch.setQuery(mquery);
        return Observable.create(new WeatherOnSubscribe(mweathersearch));
    }

    @Override
    public void onGetDestApi(String cityCode) {
        if (!isViewAttached()) return;
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getDestApi(cityCode)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(httpResult -> {
                            // hideLoading and onRefreshComplete run before the status check, so
                            // both end even when the status is not 1.
                            getMvpView().hideLoading();
                            getMvpView().onRefreshComplete();
                            if (httpResult.getStatus() == 1) {
                                DestEntity entity = httpResult.getResult();
                                // A successful response with no payload still reports an error,
                                // then updates the UI with a freshly constructed DestEntity, so
                                // the screen is redrawn instead of keeping older content.
                                if (entity == null) {
                                    getMvpView().onError(R.string.error_data_empty);
                                    entity = new DestEntity();
                                }
                                getMvpView().updateUI(entity);
                            } else getMvpView().onError(httpResult.getMsg());
                        }, throwable -> {
                            // The error path ends the pull-to-refresh here and passes the
                            // throwable to the base class's handleApiError.
                            getMvpView().onRefreshComplete();
                            handleApiError(throwable);
                        })
        );
    }

    @Override
    public void onMenuItemClick(String url, String title) {
        if (!isViewAttached()) return;
        // A null or empty url returns without telling the view. Otherwise the separator is & when
        // url already contains ?, so "a?x=1" becomes "a?x=1&id_area=12&name_area=Foo"; the area
        // code and name are read from DataManager at click time.
        if (TextUtils.isEmpty(url)) return;
        // url is prepended as is, outside the format pattern. For example, url "a/b"
        // with area code "12" and name "Foo" gives "a/b?id_area=12&name_area=Foo".
        String destUrl = url + (url.contains("?") ? "&" : "?") + String.format(Locale.getDefault(), "id_area=%1$s&name_area=%2$s",
                getDataManager().getAreaCode(), getDataManager().getAreaName());
        getMvpView().openUrlActivity(destUrl, title);
    }

    @Override
    public void onModuleItemClick(String type, String id, String title) {
        // Delegates with a null tagId, which the four-argument form treats like an empty one and
        // so leaves tagId out of the URL.
        onModuleItemClick(type, id, null, title);
    }

    @Override
    public void onModuleItemClick(String type, String id, String tagId, String title) {
        if (!isViewAttached()) return;
        // type is checked before id, so when both are empty only the type error is shown, and in
        // either error case no page opens.
        if (TextUtils.isEmpty(type)) {
            //类型为空
            getMvpView().onError(R.string.error_type_empty);
        } else if (TextUtils.isEmpty(id)) {
            //id 为空
            getMvpView().onError(R.string.error_id_empty);
        } else {
            String url;
            // With id "3", type "2" and tagId "7", the URL ends in ?id=3&type=2&tagId=7; id comes
            // first in the query even though type is the first parameter.
            if (TextUtils.isEmpty(tagId)) {
                url = String.format(Locale.getDefault(),
                        "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s",
                        id, type);
            } else {
                url = String.format(Locale.getDefault(),
                        "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s&tagId=%3$s",
                        id, type, tagId);
            }
            getMvpView().openUrlActivity(url, title);
        }
    }
}
