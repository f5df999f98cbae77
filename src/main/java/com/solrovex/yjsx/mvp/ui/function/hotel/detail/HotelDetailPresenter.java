/*
 * Fetches one hotel's details through DataManager and asks the attached view to show them. Also
 * builds navigation requests that start from the location stored in DataManager. Both actions do
 * nothing when no view is attached.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.detail;

import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HotelDetailPresenter<V extends HotelDetailMvpView> extends BasePresenter<V>
        implements HotelDetailMvpPresenter<V> {
    @Inject
    public HotelDetailPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetDetail(@NonNull String id, String startTime, String endTime) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("hId", id + "");
        map.put("m_id", id + "");
        if (startTime != null) {
            map.put("arrivalDate", startTime);
        }
        if (endTime != null) {
            map.put("departureDate", endTime);
        }
        map.put("ishave", "1");
        getCompositeDisposable().add(getDataManager()
                .getHotelDetail(map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // Loading is hidden for every emitted result, but only status 1 updates the
                    // UI; any other status leaves the screen as it was. Errors go to
                    // handleApiError instead.
                    if (result.getStatus() == 1) {
                        getMvpView().updateUI(result.getResult());
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void onNavClick(LatLng end, String title) {
        if (!isViewAttached()) {
            return;
        }
        // The start point is built from DataManager's latitude and longitude at click time.
        getMvpView().openNavActivity(new LatLng(getDataManager().getLatitude(), getDataManager().getLongitude()), end, title);
    }
}
