/*
 * Presenter for the food list screen: it turns view requests into DataManager calls, subscribes on
 * the io scheduler, observes on the ui scheduler and hands results back through the
 * FoodListMvpView callbacks. Every subscription goes into the CompositeDisposable given at
 * construction, and each public method returns at once when no view is attached. There are three
 * flows: filter conditions, paged shop lists and the map centre. The first two fall back to the
 * area code stored in DataManager when the caller passes none, while the map flow always reads the
 * stored area.
 */
package com.solrovex.yjsx.mvp.ui.function.food.list;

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

public class FoodListPresenter<V extends FoodListMvpView> extends BasePresenter<V>
        implements FoodListMvpPresenter<V> {
    @Inject
    public FoodListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetQueryCode(String id_area) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request and hidden in the success handler; on failure
        // handleApiError takes over instead.
        getMvpView().showLoading();
        //根据地区code
        if (TextUtils.isEmpty(id_area)) {
            // A null or empty id_area is replaced by the stored area code, so the request always
            // carries an area.
            id_area = getDataManager().getAreaCode();
        }
        // The second argument is passed to getQueryCode as a fixed literal.
        getCompositeDisposable().add(this.getDataManager().
                getQueryCode(id_area, "4").
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe(resultEntity -> {
                    getMvpView().hideLoading();
                    // Status 1 counts as success; any other status shows the server message, and
                    // concatenating with an empty string turns a null msg into the text "null"
                    // instead of throwing.
                    if (resultEntity.getStatus() == 1) {
                        getMvpView().updateCondition(resultEntity.getResult());
                    } else {
                        getMvpView().showMessage("" + resultEntity.getMsg());
                    }
                }, this::handleApiError));
    }

    @Override
    public void onGetFoodList(int p_id, int p_size, String id_area, String searchTheme,
                              String distance, String id_country, String business, String queryObj) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // Page number and page size go out as strings, for example p_id 2 and p_size 10 become pid
        // "2" and psize "10".
        Map<String, String> params = new HashMap<>();
        params.put("pid", "" + p_id);
        params.put("psize", "" + p_size);
        //根据地区code
        if (!TextUtils.isEmpty(id_area)) {
            params.put("id_area", id_area);
        } else {
            params.put("id_area", this.getDataManager().getAreaCode());
        }
        if (!TextUtils.isEmpty(searchTheme)) {
            params.put("searchtheme", searchTheme);
        }
        // distance and id_country exclude each other: a non-empty distance drops id_country and
        // business even when they are set, and business is only sent alongside a non-empty
        // id_country.
        if (!TextUtils.isEmpty(distance)) {
            params.put("distance", distance);
        } else if (!TextUtils.isEmpty(id_country)) {
            params.put("id_country", id_country);
            if (!TextUtils.isEmpty(business)) {
                params.put("business", business);
            }
        }
        // queryObj carries one extra "key,value" pair, e.g. "sort,2" adds sort=2; the -1 limit
        // keeps a trailing empty value, so "sort," adds sort="", and anything after a second comma
        // is ignored.
        if (!TextUtils.isEmpty(queryObj) && queryObj.contains(",")) {
            String[] objs = queryObj.split(",", -1);
            params.put(objs[0], objs[1]);
        }

        getCompositeDisposable().add(this.getDataManager().
                findFoodList(params).
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe(resultEntity -> {
                    getMvpView().hideLoading();
                    // onCompleteRefresh runs before the status check and also in the error
                    // handler, so the refresh state ends on every outcome.
                    getMvpView().onCompleteRefresh();
                    if (resultEntity.getStatus() == 1) {
                        //主推荐
                        if (p_id == 1) {
                            // Only the request with p_id 1 updates the recommendations; later
                            // pages leave them as they are.
                            getMvpView().updateTopRecommend(resultEntity.getResult().getRecommend());
                        }
                        //列表
                        getMvpView().updateList(resultEntity.getResult().getRows());
                    } else {
                        // On a failed status the message is shown and both recommendations and
                        // list are replaced with empty lists.
                        getMvpView().showMessage("" + resultEntity.getMsg());
                        //主推荐
                        getMvpView().updateTopRecommend(new ArrayList<>());
                        //列表
                        getMvpView().updateList(new ArrayList<>());
                    }
                }, throwable -> {
                    // The refresh is completed before handleApiError so the list leaves its
                    // refreshing state on errors too.
                    getMvpView().onCompleteRefresh();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onMapClick() {
        if (!isViewAttached()) {
            return;
        }
        String areaCode = getDataManager().getAreaCode();
        // With the all-areas code no map is opened.
        if (AppConstants.DEF_AREA_CODE_ALL.equals(areaCode)) {
            return;
        }

        //省级
        boolean isCurrentProvince = getDataManager().isCurrentProvince();
        // When isCurrentProvince is false the map opens straight at the stored area coordinates
        // with no request.
        if (isCurrentProvince) {
            // If the selected area equals the located district, the map centres on
            // getLatitude/getLongitude without a request.
            if (getDataManager().getAreaCode().equals(getDataManager().getLocDistrictCode())) {
                getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
            } else {
                // Otherwise the located district is looked up and its parent id is compared with
                // the selected area.
                getCompositeDisposable().add(getDataManager().
                        queryArea(getDataManager().getLocDistrictCode()).
                        subscribeOn(getSchedulerProvider().io()).
                        observeOn(getSchedulerProvider().ui()).
                        subscribe(resultEntity -> {
                            // At level 2 the district's parent id must equal the selected area
                            // code; at level 3 it must equal the selected area's own parent id. A
                            // match opens at getLatitude/getLongitude, a mismatch at the area
                            // coordinates, and any other level opens nothing.
                            int areaLevel = getDataManager().getAreaLevel();
                            if (areaLevel == 2) {
                                if (resultEntity.getPId().equals(getDataManager().getAreaCode())) {
                                    getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
                                } else {
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
                                }
                            } else if (areaLevel == 3) {
                                if (getDataManager().getAreaPId().equals(resultEntity.getPId())) {
                                    getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
                                } else {
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
                                }
                            }
                        }, throwable -> {
                            // On failure an error message is shown and the map still opens, at the
                            // default coordinates from AppConstants.
                            getMvpView().onError("发生错误");
                            //太原
                            getMvpView().openMapActivity(AppConstants.DEF_LAT, AppConstants.DEF_LNG);
                        }));
            }
        } else {
            getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
        }
    }


}
