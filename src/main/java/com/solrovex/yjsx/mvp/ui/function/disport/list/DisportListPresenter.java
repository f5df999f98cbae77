/*
 * Presenter for the disport list screen: it loads filter conditions and paged list results through
 * the data manager, and it decides where the map opens. Each request first checks that the view is
 * attached, runs on the io scheduler, delivers on the ui scheduler, and is added to the shared
 * CompositeDisposable so it can be disposed with the presenter's other subscriptions. Results go
 * back to the view through DisportListMvpView calls, and API errors go to handleApiError from the
 * base class. onMapClick reads stored area and location values from the data manager and may make
 * one area lookup before it picks coordinates.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.list;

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

public class DisportListPresenter<V extends DisportListMvpView> extends BasePresenter<V>
        implements DisportListMvpPresenter<V> {

    /**
     * Dagger builds this through the constructor; the three dependencies pass straight to
     * BasePresenter, which exposes them through getDataManager, getSchedulerProvider and
     * getCompositeDisposable.
     */
    @Inject
    public DisportListPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetQueryCode(String area_id) {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().showLoading();

        // An empty or null area_id falls back to the stored area code, so a caller can pass "" to
        // query for the current area.
        String id_area = area_id;
        if (TextUtils.isEmpty(area_id)) {
            id_area = getDataManager().getAreaCode();
        }
        getCompositeDisposable().add(getDataManager()
                .getQueryCode(id_area, "6")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(data -> {
                    // Loading is hidden before the status check, so the spinner clears on both the
                    // success branch and the message branch; status 1 is the only value treated as
                    // success.
                    getMvpView().hideLoading();
                    if (data.getStatus() == 1) {
                        getMvpView().updateCondition(data.getResult());
                    } else {
                        // Appending "" turns a null message into the text "null" rather than
                        // passing null to showMessage.
                        getMvpView().showMessage(data.getMsg() + "");
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void onGetDisportList(int page, int page_size, String area_id, String searchTheme, String searchPrice, String s) {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().showLoading();

        // Every value is sent as a string, so page 2 with size 10 becomes pid="2" and psize="10";
        // empty filters are left out of the map instead of being sent blank.
        Map<String, String> params = new HashMap<>();
        params.put("pid", page + "");
        params.put("psize", page_size + "");
        if (!TextUtils.isEmpty(area_id)) {
            params.put("id_area", area_id);
        }
        if (!TextUtils.isEmpty(searchTheme)) {
            params.put("searchtheme", searchTheme);
        }
        if (!TextUtils.isEmpty(searchPrice)) {
            params.put("seatchprice", searchPrice);
        }
        // s carries one extra key/value pair written as "key,value". Splitting with limit -1 keeps
        // trailing empties, so "a,b" adds a=b, "a," adds a="" and "a,b,c" adds only a=b; a string
        // with no comma adds nothing.
        if (!TextUtils.isEmpty(s) && s.contains(",")) {
            String[] split = s.split(",", -1);
            params.put(split[0], split[1]);
        }
        getCompositeDisposable().add(getDataManager()
                .findDisportList(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(data -> {
                    getMvpView().hideLoading();
                    // onCompleteRefresh is called in both the success and the error callback, so
                    // the refresh indicator stops however the request ends.
                    getMvpView().onCompleteRefresh();
                    if (data.getStatus() == 1) {
                        // Recommendations are replaced only on the first page; later pages only
                        // pass their rows to updateList.
                        if (page == 1) {
                            getMvpView().updateTopRecommend(data.getResult().getRecommend());
                        }
                        getMvpView().updateList(data.getResult().getRows());
                    } else {
                        // On a non-success status both the recommend strip and the list get empty
                        // lists, so results from an earlier request are cleared.
                        getMvpView().showMessage(data.getMsg() + "");
                        getMvpView().updateTopRecommend(new ArrayList<>());
                        getMvpView().updateList(new ArrayList<>());
                    }
                }, throwable -> {
                    getMvpView().onCompleteRefresh();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onMapClick() {
        if (!isViewAttached()) {
            return;
        }

        // 当前位置为山西省省级，用户不能点击地图图标
        if (AppConstants.DEF_AREA_CODE_ALL.equals(getDataManager().getAreaCode())) {
            return;
        }

        if (getDataManager().isCurrentProvince()) {
            // When the selected area is exactly the located district, the map centers on the
            // device location without any lookup.
            if (getDataManager().getAreaCode().equals(getDataManager().getLocDistrictCode())) {
                getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
            } else {
                // Otherwise the located district is looked up to get its parent id, which is
                // compared with the selected area below.
                getCompositeDisposable().add(getDataManager().queryArea(getDataManager().getLocDistrictCode())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(areaEntity -> {
                            // At level 2 the device location is used when the located district's
                            // parent is the selected area itself; at level 3 it is used when both
                            // areas share a parent. Any other level opens nothing.
                            int areaLevel = getDataManager().getAreaLevel();
                            if (areaLevel == 2) {
                                if (areaEntity.getPId().equals(getDataManager().getAreaCode())) {
                                    getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
                                } else {
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
                                }
                            } else if (areaLevel == 3) {
                                if (getDataManager().getAreaPId().equals(areaEntity.getPId())) {
                                    getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
                                } else {
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
                                }
                            }
                        }, throwable -> {
                            // A failed lookup reports the error and still opens the map, at the
                            // default coordinates from AppConstants.
                            getMvpView().onError("发生错误");
                            getMvpView().openMapActivity(AppConstants.DEF_LAT, AppConstants.DEF_LNG);
                        }));
            }
        } else {
            // Outside the current province the device location is never used; the map opens at the
            // selected area's coordinates.
            getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
        }
    }
}
