/*
 * Loads search conditions and paged shop lists for an area, and decides where the map should open.
 * Each public method returns at once when no view is attached. Otherwise it either calls the view
 * directly or subscribes to a DataManager stream. That stream runs on the io scheduler, is
 * observed on the ui scheduler, and is added to the shared CompositeDisposable. Area code,
 * coordinates, parent id and area level all come from DataManager, so every result depends on the
 * area state stored there when the call runs.
 */
package com.solrovex.yjsx.mvp.ui.function.special.list;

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

public class SpecialHomePresenter<V extends SpecialHomeMvpView> extends BasePresenter<V> implements SpecialHomeMvpPresenter<V> {

    @Inject
    public SpecialHomePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetQueryCode(String areaCode) {
        // With no attached view there is nothing to update, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // TextUtils.isEmpty covers both null and "", and either one falls back to the stored area
        // code.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = getDataManager().getAreaCode();
        }
        // The second argument is always the fixed string "7", and the subscription is kept in the
        // shared CompositeDisposable.
        getCompositeDisposable().add(getDataManager().getQueryCode(areaCode, "7")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // Only status 1 counts as success; the "" prefix turns a null message into the
                    // text "null" instead of passing null on.
                    if (result.getStatus() == 1) {
                        // 查询结果成功，开始请求内容信息
                        getMvpView().updateCondition(result.getResult());
                    } else {
                        // 查询失败，不继续请求内容信息
                        getMvpView().showMessage("" + result.getMsg());
                    }
                }, throwable -> {
                    // Stream errors go to the base class's handleApiError.
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onGetSpecialList(int pid, int psize, String id_area, String searchtheme, String distance, String id_country, String business, String seatchprice, String subclasssearch) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // Initial capacity is 4, but up to eight keys can be added; HashMap grows as needed.
        Map<String, String> options = new HashMap<>(4);
        // Page number and size are sent as decimal strings; for example pid 2 becomes "2".
        options.put("pid", "" + pid);
        options.put("psize", "" + psize);
        // Same fallback as onGetQueryCode: an empty or null area uses the stored area code.
        if (TextUtils.isEmpty(id_area)) {
            id_area = getDataManager().getAreaCode();
        }
        options.put("id_area", id_area);
        if (!TextUtils.isEmpty(searchtheme)) {
            options.put("searchtheme", searchtheme);
        }
        // A non-empty distance wins and drops id_country and business, and business is sent only
        // with a non-empty id_country. Example: distance "500", id_country "15", business "a"
        // sends only distance.
        if (!TextUtils.isEmpty(distance)) {
            options.put("distance", distance);
        } else if (!TextUtils.isEmpty(id_country)) {
            options.put("id_country", id_country);
            if (!TextUtils.isEmpty(business)) {
                options.put("business", business);
            }
        }

        if (!TextUtils.isEmpty(seatchprice)) {
            options.put("seatchprice", seatchprice);
        }

        if (!TextUtils.isEmpty(subclasssearch)) {
            // 多选项
            if (subclasssearch.contains(",")) {
                String[] arr = subclasssearch.split(",");
                if (arr.length > 1) {
                    options.put(arr[0], arr[1]);
                }
            }
        }
        getCompositeDisposable().add(getDataManager().findProductSpetialty(options)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    // Loading and the refresh indicator both end before the status is checked, so
                    // either outcome stops them.
                    getMvpView().hideLoading();
                    getMvpView().onCompleteRefresh();
                    if (result.getStatus() == 1) {
                        // CURRENT PAGE == 1
                        if (pid == 1) {
                            // Recommendations are replaced only for the first page; later pages
                            // only append through updateList.
                            getMvpView().updateTopRecommend(result.getResult().getRecommend());
                        }
                        getMvpView().updateList(result.getResult().getRows());
                    } else {
                        getMvpView().showMessage("" + result.getMsg());
                        // On a non-success status both lists are replaced with empty ones,
                        // whatever page was asked for.
                        getMvpView().updateTopRecommend(new ArrayList<>());
                        getMvpView().updateList(new ArrayList<>());
                    }
                }, throwable -> {
                    // The refresh indicator is stopped before the base error handling runs.
                    getMvpView().onCompleteRefresh();
                    handleApiError(throwable);
                }));
    }


    @Override
    public void onMapClick() {
        if (!isViewAttached()) {
            return;
        }
        // With the default all-areas code selected, the map button does nothing.
        if (AppConstants.DEF_AREA_CODE_ALL.equals(getDataManager().getAreaCode())) {
            return;
        }
        // 判断区域省中心或者市中心
        if (getDataManager().isCurrentProvince()) {
            //   点击地图按钮, 如果定位与当前区域相同, 则地图跳转到定位坐标,   如果不同, 则跳转区域中心点
            if (getDataManager().getAreaCode().equals(getDataManager().getLocDistrictCode())) {
                // The device's district is the selected area, so the stored device coordinates are
                // used with no lookup.
                getMvpView().openMapActivity(getDataManager().getLatitude(),getDataManager().getLongitude());
            } else {
                //   去区域表中查询地理位置.  ...   再判断跳转位置
                getCompositeDisposable().add(getDataManager().queryArea(getDataManager().getLocDistrictCode())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(comAreaEntity -> {
                            // The level is read when the lookup returns, not when the button is
                            // pressed; levels other than 2 and 3 open no map.
                            int areaLevel = getDataManager().getAreaLevel();
                            if ( areaLevel== 2) {
                                // The looked-up district's parent is compared with the selected
                                // area code. A match means the device lies inside the selected
                                // city, so the device coordinates are used; otherwise the stored
                                // area coordinates are used.
                                if (comAreaEntity.getPId().equals(getDataManager().getAreaCode())) {
                                    // 市区查询, 查询到的位置 上级市等于 当前市
                                    getMvpView().openMapActivity(getDataManager().getLatitude(),getDataManager().getLongitude());
                                } else {
                                    // 市区查询, 查询到的位置 上级市不等于 当前市
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(),getDataManager().getAreaLongitude());
                                }
                            } else if (areaLevel== 3) {
                                // Here both the looked-up district and the selected area must
                                // share the same parent id. For example, two districts under the
                                // same parent open at the device location.
                                if (getDataManager().getAreaPId().equals(comAreaEntity.getPId())) {
                                    // 旗/县查询, 查询到的位置 上级市等于 当前旗/县的上级市
                                    getMvpView().openMapActivity(getDataManager().getLatitude(),getDataManager().getLongitude());
                                } else {
                                    // 旗/县查询, 查询到的位置, 上级市不等于旗/县的上级市
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(),getDataManager().getAreaLongitude());
                                }
                            }
                        }, throwable -> {
                            // On lookup failure an error is shown, and the map still opens at the
                            // fixed AppConstants coordinates.
                            getMvpView().onError("发生错误");
                            // 发生错误, 默认位置就是地图
                            getMvpView().openMapActivity(AppConstants.DEF_LAT, AppConstants.DEF_LNG);
                        }));

            }
        } else {
            // 在区县中心点, 按坐标跳转
            getMvpView().openMapActivity(getDataManager().getAreaLatitude(),getDataManager().getAreaLongitude());
        }
    }
}
