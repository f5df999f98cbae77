/*
 * Loads area lists one level at a time, and validates and submits the edited address. Every method
 * returns at once when no view is attached, and each request subscribes on the io scheduler,
 * delivers on the ui scheduler and is added to the composite disposable. The three area loaders
 * share one pattern: queryPIdAreas with a code, then an error message for an empty result or the
 * matching update callback otherwise. The view uses those callbacks to chain the city and county
 * loads, and request failures go to handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.edit;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.CommonUtils;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditAddressPresenter<V extends EditAddressMvpView> extends BasePresenter<V> implements EditAddressMvpPresenter<V> {

    @Inject
    public EditAddressPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetProvinceList() {
        if (!isViewAttached()) {
            return;
        }

        // Provinces are the areas queryPIdAreas returns for the fixed code 100000, while cities
        // and counties use the code of the selected province or city.
        getCompositeDisposable().add(getDataManager()
                .queryPIdAreas("100000")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(provinceList -> {
                    // An empty list is reported as an error and no view callback runs, so the
                    // view's province, city and county chain stops at this level; the city and
                    // county loaders below act the same way.
                    if (provinceList.isEmpty()) {
                        getMvpView().onError("抱歉，没有找到相关的省");
                    } else {
                        getMvpView().updateProvinceData(provinceList);
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onGetCityList(String provinceCode) {
        if (!isViewAttached()) {
            return;
        }

        getCompositeDisposable().add(getDataManager()
                .queryPIdAreas(provinceCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(productTypeList -> {
                    if (productTypeList.isEmpty()) {
                        getMvpView().onError("抱歉，没有找到相关的市");
                    } else {
                        getMvpView().updateCityData(productTypeList);
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onGetCountyList(String cityCode) {
        if (!isViewAttached()) {
            return;
        }

        getCompositeDisposable().add(getDataManager()
                .queryPIdAreas(cityCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(productTypeList -> {
                    if (productTypeList.isEmpty()) {
                        getMvpView().onError("抱歉，没有找到相关的县");
                    } else {
                        getMvpView().updateCountyData(productTypeList);
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onSaveClick(String addressId, String name, String mobile, String province, String city, String county, String street, String address2) {
        if (!isViewAttached()) {
            return;
        }

        // Checks run in this order and stop at the first failure, each with its own message:
        // address id, consignee, phone number (empty or rejected by CommonUtils.isPhoneValid),
        // street, detailed address. The province, city and county codes are not checked.
        if (TextUtils.isEmpty(addressId)) {
            getMvpView().onError("不能修改空地址");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            getMvpView().onError("请输入收货人");
            return;
        } else if (TextUtils.isEmpty(mobile) || !CommonUtils.isPhoneValid(mobile)) {
            getMvpView().onError("请输入有效的电话");
            return;
        } else if (TextUtils.isEmpty(street)) {
            getMvpView().onError("请输入街道");
            return;
        } else if (TextUtils.isEmpty(address2)) {
            getMvpView().onError("请输入详细地址");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", addressId);
        // visitor_id comes from the data manager's current user id, not from the view.
        params.put("visitor_id", getDataManager().getCurrentUserId());
        params.put("consignee", name);
        params.put("phone_no", mobile);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("street", street);
        params.put("addressinfo", address2);

        // The loading indicator is shown before the request and hidden in the success handler
        // before the status is checked.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .updateMyAddress(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {
                    getMvpView().hideLoading();
                    // Status 1 counts as success: a message, then navigation to the address list.
                    // Any other status shows the server's msg, and appending an empty string turns
                    // a null msg into the text null.
                    if (httpResult.getStatus() == 1) {
                        getMvpView().showMessage("修改成功");
                        getMvpView().openAddressListActivity();
                    } else {
                        getMvpView().showMessage(httpResult.getMsg() + "");
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }
}
