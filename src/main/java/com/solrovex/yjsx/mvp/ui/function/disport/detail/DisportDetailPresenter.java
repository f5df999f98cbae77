/*
 * Fetches one shop's details for the detail view and decides whether a complaint may be filed.
 * onGetDisportDetail rejects empty ids, shows loading, runs findProDisportList on the io scheduler
 * and delivers the result to updateUI on the ui scheduler. onComplaintClick needs both ids, then
 * opens either the complaint screen or login, depending on DataManager's login state. Both methods
 * return early when no view is attached.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.detail;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DisportDetailPresenter<V extends DisportDetailMvpView> extends BasePresenter<V> implements DisportDetailMvpPresenter<V> {
    @Inject
    public DisportDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetDisportDetail(String id) {

        if (!isViewAttached()) {
            return;
        }

        // Null and empty ids both stop here with a message, so no request is made.
        if (TextUtils.isEmpty(id)) {
            getMvpView().onError("不能获取商家信息");
            return;
        }

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .findProDisportList(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // Only status 1 reaches updateUI; any other status shows the server's message
                    // instead.
                    if (result.getStatus() == 1) {
                        getMvpView().updateUI(result.getResult());
                    } else {
                        // String concatenation turns a null message into the text "null" rather
                        // than throwing.
                        getMvpView().showMessage("" + result.getMsg());
                    }

                }, throwable -> {
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onComplaintClick(String id, String ptid) {
        if (!isViewAttached()) {
            return;
        }

        // The id and the type are both required; either one being null or empty stops the flow
        // here.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(ptid)) {
            getMvpView().onError("没有商家信息不能投诉");
            return;
        }

        // Login is checked at click time, so logging in later lets the same tap succeed.
        if (getDataManager().isUserLogin()) {
            getMvpView().openComplaintActivity(id,ptid);
        } else {
            getMvpView().openLoginActivity();
        }


    }
}
