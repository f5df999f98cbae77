/*
 * Turns the screen's requests into two DataManager calls, one for filter options and one for a
 * page of scenic rows, each run on the io scheduler with results delivered on the ui scheduler.
 * Each request is skipped when no view is attached, shows loading first, and adds its subscription
 * to the shared CompositeDisposable. A status of 1 passes the result to updateCondition or
 * updateList. Any other status, or an error, stops the pull header through onRefreshComplete and
 * then reports the message or the error.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.scenic;

import android.text.TextUtils;

import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RouteAddScenicPresenter<V extends RouteAddScenicMvpView> extends BasePresenter<V>
        implements RouteAddScenicMvpPresenter<V> {

    @Inject
    public RouteAddScenicPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetScenicList(int pid, int psize, String cityId,
                                String star, String theme, String area) {

        if (!isViewAttached()) return;

        Map<String, String> params = new HashMap<>();
        params.put("pid", pid + "");
        params.put("psize", psize + "");
        params.put("id_area", cityId);
        // Empty or null filter keys are left out, so an unset filter is not sent at all. For
        // example, pid 2 and psize 10 with only a theme key give pid "2", psize "10", id_area and
        // searchtype.
        if (!TextUtils.isEmpty(star))
            params.put("star", star);
        if (!TextUtils.isEmpty(theme))
            params.put("searchtype", theme);
        if (!TextUtils.isEmpty(area))
            params.put("AREA", area);

        RouteAddScenicPresenter<V> _this = this;
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .showViewsByPage(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpresult -> {

                    _this.getMvpView().hideLoading();
                    // hideLoading runs before the status check, so the spinner stops for both
                    // outcomes of a delivered reply.
                    if (httpresult.getStatus() == 1) {
                        List<GZListScenicEntity> list = httpresult.getResult().getRows();
                        _this.getMvpView().updateList(list);

                    } else {
                        _this.getMvpView().onRefreshComplete();
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of passing null on.
                        _this.getMvpView().showMessage("" + httpresult.getMsg());
                    }

                }, throwable -> {
                    _this.getMvpView().onRefreshComplete();
                    _this.handleApiError(throwable);
                }));
    }

    @Override
    public void onGetQueryCode(String cityId) {

        if (!isViewAttached()) return;

        String id_area = cityId;
        // When cityId is null or empty, the request uses the area code held by DataManager
        // instead.
        if (TextUtils.isEmpty(id_area)) {
            id_area = getDataManager().getAreaCode();
        }

        RouteAddScenicPresenter<V> _this = this;
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .getQueryCode(id_area, "1")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {

                    _this.getMvpView().hideLoading();
                    if (httpResult.getStatus() == 1) {
                        ListSearchBean queryBean = httpResult.getResult();
                        _this.getMvpView().updateCondition(queryBean);

                    } else {
                        _this.getMvpView().onRefreshComplete();
                        _this.getMvpView().showMessage("" + httpResult.getMsg());
                    }

                }, throwable -> {
                    _this.getMvpView().onRefreshComplete();
                    _this.handleApiError(throwable);
                }));

    }
}
