/*
 * Turns requests from the native list screen into DataManager calls and pushes the results back
 * through NativeListMvpView. Each request first checks that a view is attached and runs its
 * network call on the io scheduler. Results are delivered on the ui scheduler, and each
 * subscription is added to the shared CompositeDisposable. The two loading methods fall back to
 * the stored area code when none is given. onMapClick picks map coordinates from the stored area
 * and location data.
 */
package com.solrovex.yjsx.mvp.ui.function.special.frag;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NativeListPresenter<V extends NativeListMvpView> extends BasePresenter<V>
        implements NativeListMvpPresenter<V> {
    @Inject
    public NativeListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetQueryCode(String areaCode) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // A null or empty areaCode means the currently stored area is queried.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = getDataManager().getAreaCode();
        }
        getCompositeDisposable().add(getDataManager().getQueryCode(areaCode, "7")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // Any status other than 1 shows the server message and leaves the conditions
                    // unchanged.
                    if (result.getStatus() == 1) {
                        getMvpView().updateCondition(result.getResult());
                    } else {
                        getMvpView().showMessage("" + result.getMsg());
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onGetSpecialList(int pid, int size, String areaCode, String skey, String distance, String country_id, String locationType, String price, String other) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        Map<String, String> map = new HashMap<>();
        // Page number and page size are sent as strings; pid 1 also refreshes the top
        // recommendations below.
        map.put("pid", pid + "");
        map.put("psize", size + "");
        map.put("id_area", TextUtils.isEmpty(areaCode) ? getDataManager().getAreaCode() : areaCode);
        if (!TextUtils.isEmpty(skey)) {
            map.put("searchtheme", skey);
        }
        // distance takes precedence: when it is set, country_id and locationType are ignored, and
        // business is only sent together with id_country.
        if (!TextUtils.isEmpty(distance)) {
            map.put("distance", distance);
        } else if (!TextUtils.isEmpty(country_id)) {
            map.put("id_country", country_id);
            if (!TextUtils.isEmpty(locationType)) {
                map.put("business", locationType);
            }
        }
        if (!TextUtils.isEmpty(price)) {
            map.put("seatchprice", price);
        }
        // other carries one extra key,value pair: "a,b" adds key a with value b, and "a,b,c" drops
        // c. "a," adds a with an empty value, because the -1 limit keeps trailing empty strings.
        if (!TextUtils.isEmpty(other) && other.contains(",")) {
            String[] strs = other.split(",", -1);
            map.put(strs[0], strs[1]);
        }
        getCompositeDisposable().add(getDataManager().findProductSpetialty(map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // The refresh indicator is stopped on success and on failure alike.
                    getMvpView().onRefreshComplete();
                    if (result.getStatus() == 1) {
                        if (pid == 1) {
                            getMvpView().updateTopRecommend(result.getResult().getRecommend());
                        }
                        getMvpView().updateList(result.getResult().getRows());
                    } else {
                        // On a failed status both lists are emptied, so results from an earlier
                        // request are not left on screen.
                        getMvpView().showMessage("" + result.getMsg());
                        getMvpView().updateTopRecommend(new ArrayList<>());
                        getMvpView().updateList(new ArrayList<>());
                    }
                }, throwable -> {
                    getMvpView().onRefreshComplete();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onMapClick() {
        if (!isViewAttached()) {
            return;
        }
        // Nothing happens when the stored area is DEF_AREA_CODE_ALL.
        if (AppConstants.DEF_AREA_CODE_ALL.equals(getDataManager().getAreaCode())) {
            return;
        }
        if (getDataManager().isCurrentProvince()) {
            // When the stored area equals the located district, the getLatitude/getLongitude pair
            // is used directly, with no lookup.
            if (getDataManager().getAreaCode().equals(getDataManager().getLocDistrictCode())) {
                getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
            } else {
                // Otherwise the located district is looked up so its parent id can be compared
                // with the stored area.
                getCompositeDisposable().add(getDataManager().queryArea(getDataManager().getLocDistrictCode())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseCityEntity -> {
                            //定位到区县，缩放到当前城市
                            int level = getDataManager().getAreaLevel();
                            //判断原经纬度是否属于改city_id，如果是则使用原经纬度，否则使用城市经纬度
                            if (level == 2) {
                                // Level 2: the getLatitude pair is kept if the district's parent
                                // id equals the stored area code; otherwise the area's own
                                // coordinates are used.
                                if (baseCityEntity.getPId().equals(getDataManager().getAreaCode())) {
                                    getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
                                } else {
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
                                }
                            } else if (level == 3) {
                                // Level 3: the getLatitude pair is kept only if the stored area
                                // and the district share a parent id; any other level opens no
                                // map.
                                if (getDataManager().getAreaPId().equals(baseCityEntity.getPId())) {
                                    getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
                                } else {
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
                                }
                            }
                        }, throwable -> {
                            // If the lookup fails, an error is shown and the map still opens at
                            // the default coordinates.
                            getMvpView().onError("发生错误");
                            getMvpView().openMapActivity(AppConstants.DEF_LAT, AppConstants.DEF_LNG);
                        }));
            }
        } else {
            // Outside the current province the area's coordinates are always used.
            getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
        }
    }
}
