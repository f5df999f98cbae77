/*
 * Builds the query map for one page of routes and fetches it through DataManager on the io
 * scheduler, delivering results on the ui scheduler. It also turns a tapped route id into a detail
 * URL for the web view. Each subscription is added to the shared CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.index.RouteBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class LineListPresenter<V extends LineListMvpView> extends BasePresenter<V>
        implements LineListMvpPresenter<V> {

    @Inject
    public LineListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetLineList(int pid, int psize, String destList, boolean includeElder, boolean includeChild) {
        // With no view attached there is no loading indicator and no request at all.
        if (!isViewAttached())
            return;

        getMvpView().showLoading();
        Map<String, String> map = new HashMap<>();
        // sAreaId is left out when destList is null or empty, as it is with the no-argument start
        // intent.
        if (!TextUtils.isEmpty(destList)) {
            map.put("sAreaId", destList);
        }
        // The flags are sent as the strings "1" and "0".
        map.put("hava_elderly", includeElder ? "1" : "0");
        map.put("have_child", includeChild ? "1" : "0");
        map.put("pid", pid + "");
        map.put("psize", psize + "");
        //获取数据
        getCompositeDisposable().add(getDataManager()
                .getPlanRouteList(map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(routeListHttpResult -> {
                    getMvpView().hideLoading();
                    getMvpView().completeRefresh();
                    // Only status 1 with a non-empty row list reaches updateUI; an empty page or
                    // any other status is shown as an error message instead.
                    if (routeListHttpResult.getStatus() == 1) {
                        List<RouteBean> routeBeans = routeListHttpResult.getResult().getRows();
                        if (routeBeans != null && !routeBeans.isEmpty()) {
                            getMvpView().updateUI(routeBeans);
                        } else {
                            getMvpView().onError("暂时没有数据");
                        }
                    } else {
                        getMvpView().onError("暂时没有数据");
                    }
                }, throwable -> {
                    // On failure the refresh indicator is still closed before the error is
                    // handled.
                    getMvpView().completeRefresh();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onLineItemClick(String g_id, String title) {
        if (!isViewAttached())
            return;
        // An empty id stops here with an error, so no URL is built with an empty g_id.
        if (TextUtils.isEmpty(g_id)) {
            getMvpView().onError(R.string.error_list_id_empty);
            return;
        }
        String webUrl = String.format(Locale.getDefault(), "http://203.0.113.10:7000/Interface/api/findSxRouteDetail?g_id=%s", g_id);
        getMvpView().openWebViewActivity(webUrl, title);
    }


}
