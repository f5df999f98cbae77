/*
 * Presenter for the route edit screen: it checks and numbers day additions and removals, toggles
 * the modify state, and uploads the edited route. It never adds or removes list entries itself; it
 * asks the view to through addRouteDay and removeRouteDay. saveRoute turns the list into one JSON
 * string on the io scheduler, posts it through DataManager, and reports the outcome on the ui
 * scheduler.
 */
package com.solrovex.yjsx.mvp.ui.main.route.edit;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteEditPresenter<V extends RouteEditMvpView> extends BasePresenter<V>
    implements RouteEditMvpPresenter<V> {

  /** 最小天数 */
  int minDays = 1;
  /** 最大天数 */
  int maxDays = 60;
  /** 是否点击了修改 */
  boolean isModify = false;

  @Inject
  public RouteEditPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

  @Override
  public void onAddDay(List<RouteDayEntity> data) {
    if (!isViewAttached()) {
      return;
    }

    // The new day's number is count + 1. For example, a three-day list gets day 4, which carries
    // day 3's city key and value.
    int count = data.size();
    if (count >= maxDays) {
      getMvpView().onError(R.string.error_max_days);
      return;
    }

    RouteDayEntity dayEntity = new RouteDayEntity();
    // An empty plan rather than null lets the plan loop in getParamsObservable run on a day with
    // no stops yet.
    dayEntity.setPlan(new ArrayList<RouteDayPlanEntity>());
    if (count > 0) {
      // 新的一天沿用最后一天的城市
      RouteDayEntity lastDayEntity = data.get(count - 1);
      dayEntity.setTheday(count + 1);
      dayEntity.setThekey(lastDayEntity.getThekey());
      dayEntity.setThevalue(lastDayEntity.getThevalue());
    } else {
      dayEntity.setTheday(1);
    }

    getMvpView().addRouteDay(dayEntity);
  }

  @Override
  public void onRemoveDay(int fromPosition, int toPosition, List<RouteDayEntity> data) {
    int count = data.size();
    // At least one day must remain, so a one-day or empty list is refused with a message and
    // nothing is removed.
    if (count < 2) {
      getMvpView().showMessage(R.string.error_min_days);
      return;
    }

    // toPosition is adjusted so it indexes the list after removal. Removing the last of three days
    // with toPosition 2 gives 1, and from 0 to 2 also gives 1 because later entries shift down; a
    // lower toPosition is kept.
    if (toPosition == fromPosition) {
      if (toPosition == count - 1) {
        toPosition--;
      }
    } else {
      if (toPosition > fromPosition) {
        toPosition--;
      }
    }

    // 被删除那天之后的天数依次前移
    for (int i = fromPosition + 1; i < count; i++) {
      RouteDayEntity dayEntity = data.get(i);
      // Index i held day i + 1, so theday = i matches its new index i - 1. Removing index 1 of
      // four days turns days 3 and 4 into 2 and 3.
      dayEntity.setTheday(i);
    }
    getMvpView().removeRouteDay(fromPosition, toPosition);
  }

  @Override
  public void onModifyClick() {
    if (!isViewAttached()) {
      return;
    }
    isModify = !isModify;
    getMvpView().updateModifyStatus(isModify);
  }

  @Override
  public void saveRoute(String tripId, List<RouteDayEntity> data) {
    if (!isViewAttached()) {
      return;
    }

    getMvpView().showLoading();
    // subscribeOn(io) also moves the fromCallable that builds the JSON off the ui thread; flatMap
    // sends the request only once the parameters exist.
    getCompositeDisposable().add(getParamsObservable(tripId, data)
        .flatMap((params) -> getDataManager().addTripPlanApi(params))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui()).subscribe(result -> {
          getMvpView().hideLoading();
          getMvpView().showMessage(result.getMsg() + "");

          if (result.getStatus() == 1) {
            getMvpView().openRouteDetailActivity();
          }
        }, throwable -> {
          // A JSON exception thrown inside fromCallable arrives here just like a network failure.
          handleApiError(throwable);
        }));
  }

  /**
   * Builds a one-entry map whose "json" value holds the trip id, per-city day counts under
   * areacity, and each day with its ordered plan under dayinfo.
   */
  private Observable<Map<String, String>> getParamsObservable(String tripId, List<RouteDayEntity> data) {
    return Observable.fromCallable(() -> {
      Map<String, String> params = new HashMap<>();
      // 保存路线的json
      JSONObject paramsJson = new JSONObject();
      paramsJson.put("id", tripId);

      JSONArray areaCityJson = new JSONArray();
      // 每个城市的天数
      HashMap<String, Integer> citys = new HashMap<>();
      // Counts days per city key: keys A, A, B give A → 2 and B → 1. HashMap iteration means
      // areacity order need not follow list order.
      for (RouteDayEntity item : data) {
        String key = item.getThekey();
        Integer i = citys.get(key);
        if (i == null) {
          citys.put(key, 1);
        } else {
          citys.put(key, i + 1);
        }
      }
      for (Map.Entry<String, Integer> entry : citys.entrySet()) {
        JSONObject city = new JSONObject();
        city.put("thekey", entry.getKey());
        city.put("theday", entry.getValue().intValue());
        areaCityJson.put(city);
      }
      paramsJson.put("areacity", areaCityJson);

      JSONArray dayInfoJson = new JSONArray();
      for (int i = 0; i < data.size(); i++) {
        RouteDayEntity item = data.get(i);
        JSONObject dayJson = new JSONObject();
        dayJson.put("thekey", item.getThekey());
        dayJson.put("theday", item.getTheday());
        JSONArray planJson = new JSONArray();
        int index = 0;
        for (RouteDayPlanEntity planEntity : item.getPlan()) {
          // sort is 1-based in plan order and, like m_id and m_type, is sent as a string.
          index++;
          JSONObject itemJson = new JSONObject();
          itemJson.put("sort", (index) + "");
          itemJson.put("m_id", (planEntity.getM_id() + ""));
          itemJson.put("m_type", (planEntity.getType() + ""));
          planJson.put(itemJson);
        }
        dayJson.put("plan", planJson);
        dayInfoJson.put(dayJson);
      }
      paramsJson.put("dayinfo", dayInfoJson);

      params.put("json", paramsJson.toString());
      return params;
    });
  }
}
