/*
 * Fetches one page of scenic spots for an area and hands the result to the attached view. The
 * request runs on the io scheduler and its result is observed on the ui scheduler. The
 * subscription is added to the composite disposable held by BasePresenter. Each callback ends the
 * refresh indicator. A status of 1 passes the rows on, while other statuses and thrown errors go
 * to error handling.
 */
package com.solrovex.yjsx.mvp.ui.main.info.scenic;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InfoScenicPresenter<V extends InfoScenicMvpView> extends BasePresenter<V> implements InfoScenicMvpPresenter<V> {
    @Inject
    public InfoScenicPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 景点列表
     */
    @Override
    public void onGetScenicList(String cityId, int pid, int psize) {
        // When no view is attached, the request is not sent at all.
        if (!isViewAttached()) return;
        // An empty or null cityId falls back to the all-areas code.
        String id_area = TextUtils.isEmpty(cityId) ? AppConstants.DEF_AREA_CODE_ALL : cityId;
        Map<String, String> params = new HashMap<>();
        params.put("id_area", id_area);
        // Paging values are sent as strings, so pid 2 and psize 10 become "2" and "10".
        params.put("pid", pid + "");
        params.put("psize", psize + "");

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().showViewsByPage(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        tListHttpListResult -> {
                            // The view may have detached while the request was in flight.
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().onRefreshComplete();
                            if (tListHttpListResult.getStatus() == 1) {
                                List<GZListScenicEntity> data = tListHttpListResult.getResult().getRows();
                                // Missing or empty rows report an error but still send an empty
                                // list, which lets updateScenicList switch off load-more.
                                if (data == null || data.isEmpty()) {
                                    data = new ArrayList<>();
                                    getMvpView().onError(R.string.error_data_empty);
                                }
                                getMvpView().updateScenicList(data);
                            } else {
                                //错误返回
                                getMvpView().onError("" + tListHttpListResult.getMsg());
                            }
                        },
                        throwable -> {
                            // Ends the refresh indicator before handing the error to
                            // BasePresenter's handleApiError.
                            getMvpView().onRefreshComplete();
                            handleApiError(throwable);
                        }
                ));
    }
}
