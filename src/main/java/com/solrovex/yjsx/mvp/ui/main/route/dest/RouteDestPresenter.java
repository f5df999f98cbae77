/*
 * Loads one page of destinations and routes the outcome to the attached view. The request runs on
 * the io scheduler and its result is delivered on the ui scheduler. The subscription is added to
 * the shared CompositeDisposable. On success with status 1, the rows go to updateDestList. Any
 * other status, or a thrown error, stops the refresh header and reports the error.
 */
package com.solrovex.yjsx.mvp.ui.main.route.dest;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RouteDestPresenter<V extends RouteDestMvpView> extends BasePresenter<V> implements RouteDestMvpPresenter<V>{
    @Inject
    public RouteDestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getDestList(int pid, int psize) {
        // Skips the request entirely when no view is attached, so no loading indicator appears.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // Adding the subscription to the shared disposable lets it be tied to the presenter's
        // lifecycle.
        getCompositeDisposable().add(getDataManager()
                .findTripArea(pid, psize)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // Only status 1 counts as success; every other value is treated as failure.
                    if (result.getStatus() == 1) {
                        getMvpView().updateDestList(result.getResult().getRows());
                    } else {
                        getMvpView().onRefreshComplete();
                        // Concatenating with an empty string turns a null message into the text
                        // "null" rather than passing null.
                        getMvpView().onError(result.getMsg() + "");
                    }

                }, throwable -> {
                    getMvpView().onRefreshComplete();
                    handleApiError(throwable);
                }));
    }
}
