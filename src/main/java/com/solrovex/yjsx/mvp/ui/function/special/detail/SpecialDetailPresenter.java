/*
 * Loads a shop's detail for the attached view and decides where complaint clicks lead. Each method
 * returns silently if no view is attached and reports empty ids as errors. Otherwise onGetDetail
 * fetches on the io scheduler and delivers on the ui scheduler, and onComplaintClick routes the
 * user by login state.
 */
package com.solrovex.yjsx.mvp.ui.function.special.detail;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SpecialDetailPresenter<V extends SpecialDetailMvpView>
        extends BasePresenter<V> implements SpecialDetailMvpPresenter<V> {

    @Inject
    public SpecialDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetDetail(String mId) {
        if (!isViewAttached()) {
            return;
        }

        // A null or empty id shows the error string and makes no request, so the loading indicator
        // never appears.
        if (TextUtils.isEmpty(mId)) {
            getMvpView().onError(R.string.error_m_id_empty);
            return;
        }

        getMvpView().showLoading();
        // The subscription joins the composite disposable so it can be disposed together with the
        // presenter's other work.
        getCompositeDisposable().add(getDataManager().getSalerDetail(mId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                            getMvpView().hideLoading();
                            // Only status 1 counts as success; any other status shows the server
                            // message, with null becoming the text "null".
                            if (result.getStatus() == 1) {
                                getMvpView().updateUI(result.getResult());
                            } else {
                                getMvpView().showMessage("" + result.getMsg());
                            }
                        },
                        this::handleApiError));
    }

    @Override
    public void onComplaintClick(String mId, String from) {
        if (!isViewAttached()) {
            return;
        }

        if (TextUtils.isEmpty(mId) || TextUtils.isEmpty(from)) {
            getMvpView().onError("没有商家信息不能投诉");
            return;
        }

        // A logged-out user is sent to login instead, and the complaint is not resumed afterward
        // in this class.
        if (getDataManager().isUserLogin()) {
            getMvpView().openComplaintActivity(mId, from);
        } else {
            getMvpView().openLoginActivity();
        }
    }
}
