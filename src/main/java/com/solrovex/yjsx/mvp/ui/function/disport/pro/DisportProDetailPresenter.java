/*
 * Loads one product's details for the detail screen and routes a buy tap by login state.
 * onGetProDetail fetches through DataManager on the io scheduler and delivers to the attached view
 * on the ui scheduler. The subscription is added to the shared CompositeDisposable. Both methods
 * return silently when no view is attached, so they only act between onAttach and onDetach.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.pro;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DisportProDetailPresenter<V extends DisportProDetailMvpView> extends BasePresenter<V>
        implements DisportProDetailMvpPresenter<V> {

    @Inject
    public DisportProDetailPresenter(DataManager dataManager,
                                         SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetProDetail(String disportId, String proId) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // TextUtils.isEmpty treats null and an empty string alike, so a missing id of either kind
        // stops here before any request is made.
        if (TextUtils.isEmpty(disportId) || TextUtils.isEmpty(proId)) {
            getMvpView().onError("不能获取产品信息");
            return;
        }
        // Adding the subscription to the shared CompositeDisposable ties its lifetime to whatever
        // clears that composite.
        getCompositeDisposable().add(getDataManager()
                .findProDisportDetail(disportId,proId,"1")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                            getMvpView().hideLoading();
                            // Status 1 is treated as success. Any other status shows the server
                            // message, and the empty-string prefix turns a null message into the
                            // text "null" instead of throwing.
                            if (result.getStatus() == 1) {
                                getMvpView().updateUI(result.getResult());
                            } else {
                                getMvpView().showMessage("" + result.getMsg());
                            }
                        },
                        throwable -> {
                            // Network or parsing errors skip the status branch above and go to the
                            // base presenter's shared handler.
                            handleApiError(throwable);
                        }));
    }

    @Override
    public void onBuyClick() {
        if (!isViewAttached()) {
            return;
        }
        // Login is checked at tap time, not when the screen loads, so a login completed elsewhere
        // takes effect on the next tap.
        if (getDataManager().isUserLogin()) {
            getMvpView().openBuyActivity();
        } else {
            getMvpView().openLoginActivity();
        }
    }
}
