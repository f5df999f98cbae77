/*
 * Loads all cities and keyword search results from DataManager on the io scheduler and delivers
 * them to the attached view on the ui scheduler. Each request is wrapped in showLoading and
 * hideLoading. Every subscription is added to the shared CompositeDisposable, and errors go to
 * handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.main.city.all;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class AllCityListPresenter<V extends AllCityListMvpView> extends BasePresenter<V>
        implements AllCityListMvpPresenter<V> {

    @Inject
    public AllCityListPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetAllCities() {
        // With no view attached, nothing is shown and no query starts.
        if (!isViewAttached()) return;

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().queryAllAreas()
                // 将每个Area名，增加索引前缀tag
                .concatMap((Function<List<BaseCityEntity>, ObservableSource<List<BaseCityEntity>>>) entities -> {
                    for (BaseCityEntity entity : entities) {
                        entity.setIndexTag();
                    }
                    return Observable.just(entities);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(data -> {
                    getMvpView().hideLoading();
                    getMvpView().updateCityList(data);
                }, this::handleApiError));
    }

    @Override
    public void onSearchCities(String keyword) {
        if (!isViewAttached()) return;

        // TextUtils.isEmpty is true for both null and "", but a keyword of a single space is not
        // empty and is still queried.
        if (TextUtils.isEmpty(keyword)) {
            getMvpView().onError(R.string.error_keyword_empty);
            return;
        }

        // The keyboard is hidden before the loading indicator appears, so it does not cover the
        // results popup.
        getMvpView().hideKeyboard();

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().queryKeywordAreas(keyword)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(data -> {
                    getMvpView().hideLoading();
                    getMvpView().updateSearchList(data);
                }, this::handleApiError));
    }
}
