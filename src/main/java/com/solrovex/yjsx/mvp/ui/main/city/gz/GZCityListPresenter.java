/*
 * Loads the three data sets the city picker shows: the current location paired with its stored
 * area record, the hot areas, and the areas for the indexed list. Each request returns at once if
 * no view is attached, adds its subscription to the shared CompositeDisposable, runs its work on
 * the io scheduler and delivers results on the ui scheduler. A location failure or timeout reports
 * the retry label, while the other two requests pass errors to handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.main.city.gz;

import android.content.Context;
import android.util.Pair;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;
import com.solrovex.yjsx.util.Location.LocationBean;
import com.solrovex.yjsx.util.Location.LocationOnSubscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GZCityListPresenter<V extends GZCityListMvpView> extends BasePresenter<V> implements GZCityListMvpPresenter<V> {

    /**
     * The same text is compared in the activity's location click handler to decide on a retry, so
     * the two strings must stay equal.
     */
    private static final String AREA_NAME = "重新定位";

    @Inject
    public GZCityListPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private Observable<LocationBean> getLocObservable(Context context) {
        return Observable.create(new LocationOnSubscribe(context));
    }

    @Override
    public void onGetLocation(Context context) {
        if (!isViewAttached()) {
            return;
        }
        // The location is obtained on io, then flatMap zips it with the queryArea lookup for its
        // adCode into a Pair; the whole chain must produce its result within 5 seconds or it
        // fails.
        getCompositeDisposable().add(this.getLocObservable(context)
                .subscribeOn(getSchedulerProvider().io())

                .flatMap((LocationBean locationBean) ->
                        Observable.zip(Observable.just(locationBean),
                                getDataManager().queryArea(locationBean.getAdCode()), Pair::new)
                )
                .observeOn(getSchedulerProvider().ui())
                .timeout(5, TimeUnit.SECONDS)
                .subscribe(pair -> {
                            LocationBean locationBean = pair.first;
                            // The result of this province comparison is what lets the activity
                            // accept a tap on the located city.
                            boolean isGuiZhou = "山西省".equals(locationBean.getProvince());
                            String district = locationBean.getDistrict();
                            // A null or empty district becomes the retry label, so a tap on the
                            // header then triggers a retry instead of a selection.
                            String city = district == null || district.isEmpty() ? AREA_NAME : district;
                            String adCode = locationBean.getAdCode();
                            BaseCityEntity cityEntity = pair.second;
                            getMvpView().updateLocation(isGuiZhou, city, adCode, cityEntity);
                        },
                        throwable -> {
                            // Every failure, including the timeout, reports the retry label with a
                            // null entity, so the header stops loading and offers a retry.
                            getMvpView().updateLocation(false, AREA_NAME, null, null);
                        })
        );
    }

    @Override
    public void onGetHotCity() {
        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable().add(getDataManager().queryHotAreas()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    getMvpView().updateHotCity(list);
                }, throwable -> handleApiError(throwable))
        );
    }

    @Override
    public void onGetGZCity() {
        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable().add(getDataManager().queryShowIndexAreas()
            .concatMap(cityEntities -> {
                for (BaseCityEntity cityEntity : cityEntities) {
                    cityEntity.setIndexTag();
                }
                return Observable.just(cityEntities);
            })
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(list -> {
                getMvpView().updateGZCity(list);
            }, throwable -> handleApiError(throwable))
        );
    }

    private boolean isValidLocation(int locationType) {
        return locationType == 61 || locationType == 66 || locationType == 161;
    }
}
