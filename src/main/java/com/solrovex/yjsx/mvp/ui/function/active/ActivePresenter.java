/*
 * Loads one page of recommended activities and delivers it to the attached view. The request runs
 * on the io scheduler and its results are handled on the ui scheduler. The subscription is added
 * to the presenter's CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.function.active;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.index.ActivityBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：推荐活动
 */
public class ActivePresenter<V extends ActiveMvpView> extends BasePresenter<V>
        implements ActiveMvpPresenter<V> {

    @Inject
    public ActivePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetActiveList(int pid, int psize, String areaId) {
        // Calls made with no view attached do nothing.
        if (!isViewAttached()) {
            return;
        }

        getMvpView().showLoading();

        // A null or empty area id falls back to the stored area code.
        String id_area = TextUtils.isEmpty(areaId)
                ? getDataManager().getAreaCode() : areaId;

        getCompositeDisposable().add(getDataManager()
                .findRecommendActivityList(pid, psize, id_area)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listObject -> {
                    // Loading is hidden and refresh ended before status is checked, so both
                    // indicators stop for any reply.
                    getMvpView().hideLoading();
                    getMvpView().onRefreshComplete();

                    // Status 1 means success. A null or empty result still reaches updateUI as an
                    // empty list after the error message, which lets the screen turn off
                    // load-more. Any other status shows the server message and skips updateUI, so
                    // the screen's page number does not advance.
                    if (listObject.getStatus() == 1) {
                        List<ActivityBean> data = listObject.getResult();
                        if (data == null || data.isEmpty()) {
                            data = new ArrayList<>();
                            getMvpView().onError(R.string.error_data_empty);
                        }
                        getMvpView().updateUI(data);
                    } else {
                        getMvpView().onError(listObject.getMsg());
                    }
                }, throwable -> {
                    // On an error, the refresh indicator is ended before handleApiError deals with
                    // the throwable.
                    getMvpView().onRefreshComplete();
                    handleApiError(throwable);
                }));
    }
}
