/*
 * Presenter behind the add-address screen: it loads area lists level by level, then validates and
 * submits a new address. Every entry point returns without doing anything when no view is
 * attached. Area and save requests go through DataManager on the io scheduler, results are
 * observed on the ui scheduler, and each subscription is added to the shared CompositeDisposable.
 * Area lists reach the view only when non-empty; empty results go to onError and request failures
 * to handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.add;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 地址管理 -- 添加
 *
 */
public class AddAddressPresenter<V extends AddAddressMvpView> extends BasePresenter<V> implements AddAddressMvpPresenter<V> {


    @Inject
    public AddAddressPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetProvinceList() {
        if (!isViewAttached()) {
            return;
        }
        // Provinces use the fixed code "100000" in the same query that cities and counties make
        // with their parent's area code, so all three levels come from one lookup keyed by the
        // level above.
        getCompositeDisposable().add(getDataManager()
                .queryPIdAreas("100000")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    // An empty list never reaches the view, so updateProvinceData can rely on
                    // get(0); the view's list and selection stay as they were.
                    if (list.isEmpty()) {
                        getMvpView().onError("抱歉，没有找到相关的省");
                    } else {
                        getMvpView().updateProvinceData(list);
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onGetCityList(String areaCode) {
        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable().add(getDataManager()
                .queryPIdAreas(areaCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (list.isEmpty()) {
                        getMvpView().onError("抱歉，没有找到相关的市");
                    } else {
                        getMvpView().updateCityData(list);
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onGetCountyList(String areaCode) {
        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable().add(getDataManager()
                .queryPIdAreas(areaCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (list.isEmpty()) {
                        getMvpView().onError("抱歉，没有找到相关的县");
                    } else {
                        getMvpView().updateCountyData(list);
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onSaveClick(String contactName, String contactTel,
                            String province, String city, String county,
                            String mailCode, String addressInfo, String isDefault) {
        if (!isViewAttached()) {
            return;
        }

        // Checks run in field order and stop at the first empty one, so only one message shows per
        // tap. For example, with the name filled but the phone empty, the user sees "请输入电话" and
        // nothing is sent. Province, city and county are not checked here, since the activity
        // blocks submit until all three are selected.
        if (TextUtils.isEmpty(contactName)) {
            getMvpView().onError("请输入收货人");
            return;
        }

        if (TextUtils.isEmpty(contactTel)) {
            getMvpView().onError("请输入电话");
            return;
        }

        if (TextUtils.isEmpty(mailCode)) {
            getMvpView().onError("请输入街道");
            return;
        }
        if (TextUtils.isEmpty(addressInfo)) {
            getMvpView().onError("请输入详细地址");
            return;
        }

        // Request keys are fixed for the save call. The street value arrives as mailCode, and the
        // user id comes from DataManager rather than from the view.
        Map<String, String> params = new HashMap<>();
        params.put("visitor_id", getDataManager().getCurrentUserId());
        params.put("consignee", contactName);
        params.put("phone_no", contactTel);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("street", mailCode);
        params.put("addressinfo", addressInfo);
        params.put("is_default", isDefault);//是否默认
        // The loading dialog is shown before the request and hidden on the success path before the
        // status is read.
        getMvpView().showLoading();//显示加载框
        getCompositeDisposable().add(getDataManager()
                .addMyAddress(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();//隐藏加载框
                    // Only status 1 counts as success and moves to the address list. Any other
                    // status shows the server's message and leaves the form as it is.
                    if (result.getStatus() == 1) {
                        getMvpView().showMessage("添加成功");
                        getMvpView().openAddressListActivity();
                    } else {
                        getMvpView().showMessage(result.getMsg() + "");
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }

}
