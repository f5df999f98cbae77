/*
 * Loads one page of hotels for an area and reports the outcome to the attached view. The request
 * map carries the area id, page, page size and a one-night stay from today to tomorrow. The call
 * runs on the io scheduler, and its result is observed on the ui scheduler. The subscription is
 * kept in the shared CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.hotel;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;
import com.solrovex.yjsx.util.DateTimeUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RouteAddHotelPresenter<V extends RouteAddHotelMvpView> extends BasePresenter<V>
    implements RouteAddHotelMvpPresenter<V> {

  @Inject
  public RouteAddHotelPresenter(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

  @Override
  public void onGetHotelList(int pid, int psize,String locationId) {
    // With no view attached nothing is sent, and neither loading nor onRefreshComplete is
    // triggered.
    if (!isViewAttached()) {
      return;
    }
    getMvpView().showLoading();
    //发送网络请求，获取酒店列表
    Map<String, String> map = new HashMap<>();
    map.put("id_area", locationId);
    map.put("pid", pid + "");
    map.put("psize", psize + "");
    Calendar calendar = Calendar.getInstance();
    map.put("arrivalDate", DateTimeUtil.getTime4(calendar.getTime()));
    // Calendar rolls over month and year ends, so a stay starting on 31 January departs on 1
    // February.
    calendar.add(Calendar.DAY_OF_MONTH,1);
    map.put("departureDate", DateTimeUtil.getTime4(calendar.getTime()));
    getCompositeDisposable().add(
        getDataManager().findHotelList(map)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(result -> {
              getMvpView().hideLoading();
              // Only status 1 counts as success. Any other status stops the pull header and shows
              // the server message, while rows are passed on only in the success branch.
              if (result.getStatus() == 1) {
                getMvpView()
                    .updateList(result.getResult().getRows());
              } else {
                getMvpView().onRefreshComplete();
                getMvpView().showMessage("" + result.getMsg());
              }
            }, throwable -> {
              getMvpView().onRefreshComplete();
              handleApiError(throwable);
            })
    );

  }


}
