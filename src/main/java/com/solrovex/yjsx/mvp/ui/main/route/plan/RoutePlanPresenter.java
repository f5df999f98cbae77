/*
 * Checks a custom-route request and turns it into form parameters for the addTripApi call. On
 * success it expands the destinations into one RouteDayEntity per travel day for the route editor.
 * onCustomRoute runs its checks in a fixed order and stops at the first failure, reporting it
 * through the view. Only when every check passes does it build the parameters, show loading and
 * start the request. The response is mapped on the I/O scheduler, delivered on the UI scheduler,
 * and the subscription is added to the shared CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.main.route.plan;

import android.text.TextUtils;
import android.util.Pair;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoutePlanPresenter<V extends RoutePlanMvpView> extends BasePresenter<V>
        implements RoutePlanMvpPresenter<V> {

    @Inject
    public RoutePlanPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onCustomRoute(String fromCity, String fromDate, int personNum,
                              boolean isElder, boolean isChild, int totalDays,
                              ArrayList<RouteDestEntity> planData) {
        // Every later step talks to the view, so nothing runs without an attached view.
        if (!isViewAttached()) {
            return;
        }

        // Login is checked before the form, so a logged-out user is sent to login even when the
        // form is empty.
        if (!getDataManager().isUserLogin()) {
            getMvpView().openLoginActivity();
            return;
        }

        if (TextUtils.isEmpty(fromCity)) {
            getMvpView().onError(R.string.error_departure_empty);
            return;
        }

        if (TextUtils.isEmpty(fromDate)) {
            getMvpView().onError(R.string.error_date_empty);
            return;
        }

        // Party size and day total must each be at least one; zero or negative values get their
        // own error message.
        if (personNum < 1) {
            getMvpView().onError(R.string.error_no_person);
            return;
        }

        if (totalDays < 1) {
            getMvpView().onError(R.string.error_no_route_day);
            return;
        }

        // Rejects both a null list and an empty one.
        if (planData == null || planData.isEmpty()) {
            getMvpView().onError(R.string.error_no_dest);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("user_id", getDataManager().getCurrentUserId());
        params.put("tofrom", fromCity);  //出发城市
        params.put("togo_time", fromDate); //出发时间
        params.put("people_num", personNum + "");  //自由行的人数
        // Builds a comma-separated code list. Elder only gives "1" and child only gives "2"; both
        // give "1,2," trimmed to "1,2". With neither, the string stays empty and no trimming
        // occurs.
        String personnelSelect = "";
        if (isElder) {
            personnelSelect = personnelSelect + "1,";   //组成人员为老人
        }
        if (isChild) {
            personnelSelect = personnelSelect + "2,";   //组成人员为儿童
        }
        if (personnelSelect.contains(",")) {
            personnelSelect = personnelSelect.substring(0, personnelSelect.length() - 1);
        }
        params.put("personnel", personnelSelect);
        params.put("all_day", totalDays + ""); //一共玩几天
        JSONArray jsonArray = new JSONArray();   //所有的城市ID
        // Each destination becomes one object in list order. For example, two cities give
        // [{"thekey":k1,"theday":2},{"thekey":k2,"theday":1}], which is sent as a string.
        for (RouteDestEntity entity : planData) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("thekey", entity.getThekey());  //城市ID
                jsonObject.put("theday", entity.getTheday());   //玩的天数
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        params.put("cityjson", jsonArray.toString());

        // Loading is shown just before subscribing, and the success callback hides it.
        getMvpView().showLoading();
        // Adding the subscription to the composite lets it be disposed together with the
        // presenter's other work.
        getCompositeDisposable().add(
                getDataManager().addTripApi(params)
                        .map(response -> {
                            ArrayList<RouteDayEntity> dayData = new ArrayList<>();
                            // Status 1 expands the plan into numbered days in list order.
                            // Destinations of 2 and 1 days give days 1 and 2 for the first and day
                            // 3 for the second, each with an empty plan list.
                            if (response.getStatus() == 1) {
                                int day = 0;
                                for (RouteDestEntity destEntity : planData) {
                                    int j = destEntity.getTheday();
                                    while (j > 0) {
                                        day++;
                                        RouteDayEntity dayEntity = new RouteDayEntity();
                                        dayEntity.setTheday(day);
                                        dayEntity.setThekey(destEntity.getThekey());
                                        dayEntity.setThevalue(destEntity.getThevalue());
                                        dayEntity.setPlan(new ArrayList<>());

                                        dayData.add(dayEntity);
                                        j--;
                                    }
                                }
                                // On success the pair carries the trip id from the response
                                // together with the expanded days.
                                return new Pair<>(response.getResult().getId(), dayData);
                            }
                            // Any other status yields the server message and an empty list, which
                            // the subscriber reads as failure.
                            return new Pair<>(response.getMsg(), dayData);
                        })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                result -> {
                                    getMvpView().hideLoading();
                                    // Success is judged by a non-empty day list rather than by the
                                    // status; on failure first holds the message shown through
                                    // onError.
                                    if (!result.second.isEmpty()) {
                                        getMvpView().showMessage("添加成功");
                                        getMvpView().openRouteEditActivity(result.first, result.second);
                                    } else {
                                        getMvpView().onError("" + result.first);
                                    }
                                },
                                throwable -> handleApiError(throwable)
                        )
        );
    }

    @Override
    public void onGenerateRouteClick() {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().openGenerateRouteActivity();
    }
}
