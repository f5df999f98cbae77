/*
 * Presenter for a map screen that loads a page title, lists toilets around the point shown at the
 * centre of the map, and prepares navigation to a chosen place. Both network methods follow the
 * same path: check that a view is attached, show loading, run the DataManager call on the io
 * scheduler, and deliver the result on the ui scheduler. Their subscriptions go into the shared
 * CompositeDisposable. A status of 1 is handled as success and any other status shows the server
 * message. Stream errors go to handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.function.map.wc;

import android.graphics.Point;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.AddressEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ToiletPresenter<V extends ToiletMvpView> extends BasePresenter<V> implements
        ToiletMvpPresenter<V> {


    @Inject
    public ToiletPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetAddressTitle() {
        // Returning early when no view is attached means getMvpView() is never used for a screen
        // that is gone.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getAddressTitle()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(addressTitleResult -> {
                    getMvpView().hideLoading();
                    // Only status 1 reaches updateTitle. Any other value is reported as a message
                    // instead.
                    if (addressTitleResult.getStatus() == 1) {
                        getMvpView().updateTitle(addressTitleResult.getResult());
                    } else {
                        // Concatenating with "" always yields a String. A null msg becomes the
                        // text "null" rather than throwing.
                        getMvpView().showMessage("" + addressTitleResult.getMsg());
                    }

                }, throwable -> {
                    // Stream errors skip the hideLoading call above and are passed to
                    // handleApiError as they are.
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onFindToiletList(int pid, int psize, AMap aMap, TextureMapView mapView) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // The map values are strings, so each int is turned into text, for example pid 2 becomes
        // "2".
        Map<String, String> params = new HashMap<>();
        params.put("pid", "" + pid);
        params.put("psize", "" + psize);
        if (aMap != null && mapView != null) {
            // 根据地图中心点获取经纬度
            Projection projection = aMap.getProjection();// 获取屏幕和地图经纬度的转换器
            if (projection != null) {
                Point point = new Point();
                // The centre pixel uses integer division. A 1080 by 1920 view gives (540, 960),
                // and an odd width of 1081 also gives 540.
                point.x = mapView.getWidth() / 2;
                point.y = mapView.getHeight() / 2;
                // The projection turns that screen pixel into the latitude and longitude currently
                // drawn there.
                LatLng location = projection.fromScreenLocation(point);
                params.put("lat", "" + location.latitude);
                params.put("lng", "" + location.longitude);
            }
        }
        getCompositeDisposable().add(getDataManager().findToiletList(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResult -> {
                    getMvpView().hideLoading();
                    if (baseResult.getStatus() == 1) {
                        List<AddressEntity> list = baseResult.getResult().getRows();

                        // A null or empty rows list means no toilet was found near the map centre.
                        if (list == null || list.isEmpty()) {
                            getMvpView().onError("非常抱歉，附近没有找到厕所");
                            // An empty list is passed rather than skipping the call, so markers
                            // left from an earlier search are replaced with none.
                            getMvpView().updateMarkers(new ArrayList<>());
                        } else {
                            getMvpView().updateMarkers(list);
                        }
                    } else {
                        // A non-success status leaves the current markers as they are and only
                        // shows the message.
                        getMvpView().showMessage("" + baseResult.getMsg());
                    }

                }, this::handleApiError));
    }

    @Override
    public void onNavClick(LatLng from, LatLng to, String toName) {
        if (!isViewAttached()) {
            return;
        }
        if (to == null) {
            // With no destination there is nothing to route to, so the method stops after
            // reporting the error.
            getMvpView().onError(R.string.error_to_latlng_empty);
            return;
        }
        LatLng start = from;
        if (from == null) {
            // The fallback start is built from the latitude and longitude kept by DataManager.
            start = new LatLng(getDataManager().getLatitude(), getDataManager().getLongitude());
        }
        // TextUtils.isEmpty is true for both null and "", so either case gets the default label.
        if (TextUtils.isEmpty(toName)) {
            toName = "目的地";
        }
        getMvpView().openNavActivity(start, to, toName);
    }
}
