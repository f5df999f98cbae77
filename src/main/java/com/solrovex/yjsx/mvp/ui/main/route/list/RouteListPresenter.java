/*
 * Loads one page of the current user's routes and reports back to RouteListMvpView. The request
 * runs on the io scheduler and is added to the shared CompositeDisposable, and results arrive on
 * the ui scheduler.
 */
package com.solrovex.yjsx.mvp.ui.main.route.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RouteListPresenter<V extends RouteListMvpView> extends BasePresenter<V>
    implements RouteListMvpPresenter<V> {

  @Inject
  public RouteListPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

  @Override
  public void onGetRouteList(int pid, int psize) {
    // Without an attached view the request is skipped entirely, so the activity must attach before
    // asking.
    if (!isViewAttached()) {
      return;
    }

    getMvpView().showLoading();
    getCompositeDisposable().add(
        getDataManager().getMyTripList(pid, psize, getDataManager().getCurrentUserId())
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui()).subscribe(result -> {
          getMvpView().hideLoading();
          // Only status 1 passes rows on, and updateRouteList stops the header itself. Both
          // failure paths call onRefreshComplete so the header does not keep spinning.
          if (result.getStatus() == 1) {
            getMvpView().updateRouteList(result.getResult().getRows());
          } else {
            getMvpView().onRefreshComplete();
            getMvpView().showMessage(result.getMsg() + "");
          }
        }, throwable -> {
          getMvpView().onRefreshComplete();
          handleApiError(throwable);
        }));
  }
}
