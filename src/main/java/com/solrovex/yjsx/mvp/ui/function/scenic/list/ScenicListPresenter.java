/*
 * Drives the scenic list screen. It loads filter conditions and pages of scenic spots from
 * DataManager on the io scheduler, delivers results to the view on the ui scheduler, and decides
 * which coordinates a map should open at. Each request's subscription goes into the shared
 * CompositeDisposable, and every public method returns early when no view is attached. A response
 * with status 1 counts as success; any other status shows its msg.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.list;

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

public class ScenicListPresenter<V extends ScenicListMvpView> extends BasePresenter<V> implements ScenicListMvpPresenter<V> {

    @Inject
    public ScenicListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetQueryCode(String idArea) {
        if (!isViewAttached())
            return;

        getMvpView().showLoading();

        // A null or empty area falls back to the stored area code. The second query argument is
        // the literal "1".
        if (TextUtils.isEmpty(idArea))
            idArea = getDataManager().getAreaCode();

        getCompositeDisposable().add(getDataManager().getQueryCode(idArea, "1")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listSearchBeanHttpResult -> {
                    getMvpView().hideLoading();
                    if (listSearchBeanHttpResult.getStatus() == 1) {
                        getMvpView().updateCondition(listSearchBeanHttpResult.getResult());
                    } else {
                        // String concatenation keeps a null msg from throwing; it then shows as
                        // the text "null".
                        getMvpView().showMessage("" + listSearchBeanHttpResult.getMsg());
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void onGetScenicList(int pid, int psize, String idArea, String star, String searchTheme, String distance,
                                String idCountry, String idBusiness, String filter, String type) {
        if (!isViewAttached())
            return;

        getMvpView().showLoading();

        Map<String, String> params = new HashMap<>();
        // pid and psize are sent as their decimal text, so 2 and 10 become "2" and "10".
        params.put("pid", pid + "");
        params.put("psize", psize + "");

        // id_area is always sent: the given area, or the stored area code when none is given.
        if (!TextUtils.isEmpty(idArea)) {
            params.put("id_area", idArea);
        } else {
            params.put("id_area", getDataManager().getAreaCode());
        }

        if (!TextUtils.isEmpty(star)) {
            params.put("star", star);
        }
        if (!TextUtils.isEmpty(searchTheme)) {
            params.put("searchtheme", searchTheme);
        }
        // distance takes precedence over idCountry. With a distance, id_country and business are
        // left out, and business is only sent together with id_country.
        if (!TextUtils.isEmpty(distance)) {
            params.put("distance", distance);
        } else if (!TextUtils.isEmpty(idCountry)) {
            params.put("id_country", idCountry);
            if (!TextUtils.isEmpty(idBusiness)) {
                params.put("business", idBusiness);
            }
        }

        // filter is "key,value"
        if (!TextUtils.isEmpty(filter) && filter.contains(",")) {
            // Limit -1 keeps a trailing empty part, so a string containing a comma always yields
            // at least two parts. For example, "level,5A" adds level=5A, "a,b,c" adds a=b and
            // drops c, and "level," adds level with an empty value.
            String[] values = filter.split(",", -1);
            params.put(values[0], values[1]);
        }

        if (!TextUtils.isEmpty(type)) {
            // type is sent as model only when idCountry is exactly "140100"; for any other
            // idCountry it is ignored.
            if ("140100".equals(idCountry)) {
                params.put("model", type);
            }
        }

        getCompositeDisposable().add(getDataManager().showViewsByPage(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {
                    getMvpView().hideLoading();
                    // onCompleteRefresh runs for every status, so the view learns the request has
                    // finished whichever status came back.
                    getMvpView().onCompleteRefresh();

                    if (httpResult.getStatus() == 1) {
                        // Recommendations are only pushed for page 1; later pages update the rows
                        // alone. A null recommendation list is replaced by an empty one before it
                        // reaches the view.
                        if (pid == 1) {
                            if (httpResult.getResult().getRecommend() == null) {
                                httpResult.getResult().setRecommend(new ArrayList<>());
                            }
                            getMvpView().updateTopRecommend(httpResult.getResult().getRecommend());
                        }

                        getMvpView().updateList(httpResult.getResult().getRows());

                    } else {
                        // On a failure status, both the recommendations and the rows are replaced
                        // with empty lists, whatever page was requested.
                        getMvpView().showMessage("" + httpResult.getMsg());
                        getMvpView().updateTopRecommend(new ArrayList<>());
                        getMvpView().updateList(new ArrayList<>());
                    }
                }, throwable -> {
                    // The error path ends the refresh, then hands the throwable to handleApiError.
                    getMvpView().onCompleteRefresh();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onMapClick() {
        if (!isViewAttached())
            return;

        // No map opens for the area code equal to DEF_AREA_CODE_ALL.
        if (AppConstants.DEF_AREA_CODE_ALL.equals(getDataManager().getAreaCode()))
            return;

        // There are three cases. Inside the current province, with the selected area equal to the
        // located district, the map opens at getLatitude and getLongitude. Inside the province
        // with a different area, the located district is looked up first. Outside the province,
        // the map opens at the area's own coordinates.
        if (getDataManager().isCurrentProvince()) {
            if (getDataManager().getAreaCode().equals(getDataManager().getLocDistrictCode())) {
                getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
            } else {
                // The located district is fetched so its parent id can be compared with the
                // selected area.
                getCompositeDisposable().add(getDataManager().queryArea(getDataManager().getLocDistrictCode())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(areaEntity -> {
                            // At level 2, the map opens at getLatitude and getLongitude when the
                            // district's parent is the selected area, and otherwise at the area
                            // coordinates. At level 3, the same choice depends on whether both
                            // share a parent id. Any other level opens no map.
                            int level = getDataManager().getAreaLevel();
                            if (level == 2) {
                                if (areaEntity.getPId().equals(getDataManager().getAreaCode())) {
                                    getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
                                } else {
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
                                }
                            } else if (level == 3) {
                                if (getDataManager().getAreaPId().equals(areaEntity.getPId())) {
                                    getMvpView().openMapActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
                                } else {
                                    getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
                                }
                            }
                        }, throwable -> {
                            // If the lookup fails, the view gets an error message and the map
                            // still opens, at DEF_LAT and DEF_LNG.
                            getMvpView().onError("发生错误");
                            getMvpView().openMapActivity(AppConstants.DEF_LAT, AppConstants.DEF_LNG);
                        }));
            }
        } else {
            getMvpView().openMapActivity(getDataManager().getAreaLatitude(), getDataManager().getAreaLongitude());
        }
    }
}
