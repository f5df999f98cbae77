/*
 * Loads weather and destination data on the io scheduler, delivers results on the ui scheduler,
 * and passes item clicks back to the view. Each subscription is added to the CompositeDisposable
 * given to the base class. Every public method first checks isViewAttached and does nothing once
 * the view has been detached.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.detail;

import android.text.TextUtils;

import com.solrovex.yjsx.entity.WeatherEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DestDetailPresenter<V extends DestDetailMvpView> extends BasePresenter<V>
        implements DestDetailMvpPresenter<V> {

    @Inject
    public DestDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void onGetWeatherApi(String areaCode) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            getDataManager().getAreaCode();
        }

        getCompositeDisposable().add(getWeatherObservable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {
                    // Only status 1 with a non-empty result list updates the view, and then only
                    // the first entry is used. Any other response is dropped without a message.
                    if (httpResult.getStatus() == 1 &&
                            !httpResult.getResult().isEmpty()) {
                        getMvpView().updateWeather(httpResult.getResult().get(0));
                    }

                }, throwable -> getMvpView().showMessage("天气异常")));
    }

    /**
     * Emits one result with status 1 and a single fixed entry, then completes, so onGetWeatherApi
     * takes its success branch every time.
     */
    private Observable<HttpResult<List<WeatherEntity>>> getWeatherObservable() {
        return Observable.create(e -> {
            HttpResult<List<WeatherEntity>> mock = new HttpResult<>();
            mock.setStatus(1);
            List<WeatherEntity> list = new ArrayList<>();
            WeatherEntity weaEntity = new WeatherEntity();
            weaEntity.setCond_code("100");
            weaEntity.setTmp(20);
            weaEntity.setTmp_min(19);
            weaEntity.setTmp_max(28);
            weaEntity.setQuality("空气质量优");
            list.add(weaEntity);
            mock.setResult(list);
            e.onNext(mock);
            e.onComplete();
        });
    }

    @Override
    public void onGetDestApi(String areaCode) {
        if (!isViewAttached()) {
            return;
        }
        // A null or empty code falls back to the area code held by the DataManager.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = getDataManager().getAreaCode();
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().getDestApi(areaCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {
                    // Loading is hidden on any response, before the status is checked.
                    getMvpView().hideLoading();

                    // Status 1 means success. Any other status ends the refresh and reports the
                    // server's message through onError.
                    if (httpResult.getStatus() == 1) {
                        getMvpView().updateUI(httpResult.getResult());
                    } else {
                        getMvpView().onRefreshComplete();
                        getMvpView().onError(httpResult.getMsg());
                    }
                }, throwable -> {
                    // Network and parse errors also end the refresh before the base class handles
                    // them.
                    getMvpView().onRefreshComplete();
                    handleApiError(throwable);
                })
        );

    }

    @Override
    public void onStrategyItemClick(String strategyId) {
        if (!isViewAttached()) {
            return;
        }
        // Only forwards the id. The view decides which screen to start.
        getMvpView().openStrategyActivity(strategyId);

    }

    @Override
    public void onScenicItemClick(String scenicId) {
        if (!isViewAttached()) {
            return;
        }
        // Only forwards the id. The view decides which screen to start.
        getMvpView().openScenicActivity(scenicId);

    }
}
