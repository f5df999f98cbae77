/*
 * Loads a route's day plan for the detail screen. onGetRouteDetail does nothing without an
 * attached view, and it reports an error message when the id is null or empty. Otherwise it shows
 * loading, fetches the plan on the io scheduler, and handles the result on the ui scheduler.
 */
package com.solrovex.yjsx.mvp.ui.main.route.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RouteDetailPresenter<V extends RouteDetailMvpView> extends BasePresenter<V>
        implements RouteDetailMvpPresenter<V> {

    @Inject
    public RouteDetailPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetRouteDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        if (id == null || id.isEmpty()) {
            getMvpView().onError("抱歉，不能查看行程");
            return;
        }
        getMvpView().showLoading();
        // The subscription is added to the CompositeDisposable passed in from the base presenter.
        getCompositeDisposable().add(
                getDataManager().getMyTripPlan(id)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> {
                            getMvpView().hideLoading();
                            // Status 1 passes the result list to updateUI. Any other status shows
                            // the message, and the "" + prefix turns a null message into "null".
                            // Failures go to handleApiError.
                            if (result.getStatus() == 1)
                                getMvpView().updateUI(result.getResult());
                            else
                                getMvpView().showMessage("" + result.getMsg());
                        }, this::handleApiError)
        );
    }

}
