/*
 * Loads mall data for the view. onGetMall shows a loader, fetches by area code on the io scheduler
 * and delivers the response to the attached view on the ui scheduler. Status 1 goes to updateUI,
 * any other status goes to onError with the server message, and thrown errors go to
 * handleApiError. The subscription is added to the CompositeDisposable shared through
 * BasePresenter.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MallPresenter<V extends MallMvpView>
        extends BasePresenter<V>
        implements MallMvpPresenter<V> {

    @Inject
    public MallPresenter(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetMall(String adcode) {
        // Without an attached view there is nothing to show a loader on, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();

        // A null adcode falls back to "140000".
        if (adcode == null) {
            adcode = AppConstants.DEF_AREA_CODE_ALL;
        }
        getCompositeDisposable().add(getDataManager()
                .getMallApi(adcode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(malls -> {
                    // The loader and the refresh indicator are both ended before the status is
                    // checked, so they stop on success and on a non-1 status alike.
                    getMvpView().hideLoading();
                    getMvpView().onRefreshComplete();

                    if (malls.getStatus() == 1) {
                        getMvpView().updateUI(malls.getResult());
                    } else {
                        getMvpView().onError(malls.getMsg());
                    }
                }, throwable -> {
                    // The refresh indicator is ended first, then handleApiError receives the
                    // throwable.
                    getMvpView().onRefreshComplete();
                    handleApiError(throwable);
                }));
    }
}
