/*
 * Validates the inputs for a product order and runs three network requests against the data layer:
 * a price quote, a coupon lookup and order creation. Each method first returns without touching
 * the view if no view is attached. It then reports the first failed check through onError, builds
 * a string parameter map and shows loading. The request runs on the io scheduler and its result is
 * delivered on the ui scheduler. The subscription goes into the shared CompositeDisposable, so it
 * ends with the presenter. A response status of 1 passes the result to the view, and any other
 * status shows the server message.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.order;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;
import com.solrovex.yjsx.ui.order.entity.CreateOrderEntity;
import com.solrovex.yjsx.ui.order.entity.OrderContactEntity;
import com.solrovex.yjsx.ui.order.entity.ProductOrderPrice;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DisportOrderPresenter<V extends DisportOrderMvpView>
        extends BasePresenter<V> implements DisportOrderMvpPresenter<V> {

    /**
     * The collaborators are handed to BasePresenter, which exposes them through the
     * getDataManager, getSchedulerProvider and getCompositeDisposable getters used below.
     */
    @Inject
    public DisportOrderPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetPrice(String pro_id, int number, String coupon_no) {
        // Guard against a detached view, so that getMvpView below is only used while a screen is
        // bound.
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(pro_id)) {
            getMvpView().onError(R.string.error_pro_id_empty);
            return;
        }
        if (number < 1) {
            getMvpView().onError(R.string.error_pro_number_empty);
            return;
        }
        // All values are sent as strings, so the count is concatenated to text; for example number
        // 3 becomes "3". A null or empty coupon_no leaves the key out, which requests the price
        // without a coupon.
        Map<String, String> params = new HashMap<>();
        params.put("type", "6");
        params.put("pro_id", pro_id);
        params.put("order_count", "" + number);
        if (!TextUtils.isEmpty(coupon_no)) {
            params.put("coupon_no", coupon_no);
        }
        // Loading is shown before subscribing and hidden in the success handler; failures go to
        // handleApiError in BasePresenter.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getOrderPrice(params)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(page -> {
                    getMvpView().hideLoading();
                    if (page.getStatus() == 1) {
                        getMvpView().updatePrice(page.getResult());
                    } else {
                        // Prefixing with "" turns a null message into the text "null" rather than
                        // throwing.
                        getMvpView().showMessage("" + page.getMsg());
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void onGetCoupons(String pro_id, ProductOrderPrice price) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(pro_id)) {
            getMvpView().onError(R.string.error_pro_id_empty);
            return;
        }
        // Both the price object and its total are checked, since toString is called on the total
        // below.
        if (price == null || price.getTotal_price() == null) {
            getMvpView().onError(R.string.error_price_empty);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pro_id", pro_id);
        params.put("id_user", getDataManager().getCurrentUserId());
        params.put("user_id", getDataManager().getCurrentUserId());
        params.put("orderprice", price.getTotal_price().toString());
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getOrderActivity(params)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(page -> {
                    getMvpView().hideLoading();
                    if (page.getStatus() == 1) {
                        List<ListCouponEntity> data = page.getResult().getCoupon();
                        // A null or empty coupon list tells the view there is nothing to choose;
                        // otherwise the list is handed over to open the picker.
                        if (data == null || data.isEmpty()) {
                            getMvpView().updateNoCoupon();
                        } else {
                            getMvpView().openCouponActivity(data);
                        }
                    } else {
                        getMvpView().showMessage("" + page.getMsg());
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void onSubmitOrder(String m_id, String pro_id, int number, String coupon_no, String name, String phone) {
        if (!isViewAttached()) {
            return;
        }
        // A missing m_id and a missing pro_id report the same message.
        if (TextUtils.isEmpty(m_id) || TextUtils.isEmpty(pro_id)) {
            getMvpView().onError(R.string.error_pro_id_empty);
            return;
        }
        if (number < 1) {
            getMvpView().onError(R.string.error_pro_number_empty);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            getMvpView().onError(R.string.error_contact_empty);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            getMvpView().onError(R.string.error_phone_empty);
            return;
        }
        // Trimming before the length check means surrounding spaces do not count. Only the length
        // of 11 is checked, not whether the characters are digits.
        phone = phone.trim();
        if (phone.length() != 11) {
            getMvpView().onError(R.string.error_phone_invalid);
            return;
        }
        // The order is serialized by Gson into one JSON string under orderjson. It holds a single
        // contact, source "APP" and the current user id. coupon_no is passed as given, so it may
        // be null or empty.
        CreateOrderEntity order = new CreateOrderEntity();
        order.setM_id(m_id);
        order.setPro_id(pro_id);
        order.setOrder_count(number);
        order.setSource("APP");
        order.setUser_id(getDataManager().getCurrentUserId());
        order.setCoupon_no(coupon_no);
        List<OrderContactEntity> contact = new ArrayList<>();
        OrderContactEntity c = new OrderContactEntity();
        c.setName(name);
        c.setTelphone(phone);
        contact.add(c);
        order.setContact(contact);
        Map<String, String> params = new HashMap<>();
        params.put("orderjson", new Gson().toJson(order));
        params.put("type", "6");
        // Logs the whole parameter map, including the contact name and phone, at warn level.
        AppLogger.w("order: %s", params.toString());
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .createOrder(params)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(page -> {
                    getMvpView().hideLoading();
                    if (page.getStatus() == 1) {
                        getMvpView().openPayActivity(page.getResult());
                    } else {
                        getMvpView().showMessage("" + page.getMsg());
                    }
                }, throwable -> {
                    getMvpView().hideLoading();
                    getMvpView().onError("订单创建失败");
                }));
    }
}
