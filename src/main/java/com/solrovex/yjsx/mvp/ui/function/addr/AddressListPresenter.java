/*
 * Runs the address list's server calls on the io scheduler and delivers results to the attached
 * view on the ui scheduler, showing loading before each request and hiding it when a response
 * arrives. Loading fetches the current user's list. Setting a default and deleting each send their
 * own request and, only when it reports status 1, chain a reload of the list with flatMap, so the
 * view receives the new list in a single response. A failed status passes the first response
 * through unchanged, and the same subscriber shows its message. Every subscription joins the
 * shared CompositeDisposable, and errors go to handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.function.addr;

import android.text.TextUtils;

import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.CommonBean;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 显示
 */

public class AddressListPresenter<V extends AddressListMvpView> extends BasePresenter<V>
        implements AddressListMvpPresenter<V> {

    @Inject
    public AddressListPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetAddresses() {
        // Without an attached view there is nowhere to show loading or results, so the request is
        // skipped entirely.
        if (!isViewAttached()) {
            return;
        }

        getMvpView().showLoading();

        // The request runs on io and the result lambda on the ui thread; adding it to the
        // composite lets it be disposed together with the presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager()
                .findMyAddressList(getDataManager().getCurrentUserId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                    getMvpView().hideLoading();

                    // Status 1 means success; any other status shows the server message, and
                    // prefixing the empty string turns a null message into the text null instead
                    // of throwing.
                    if (response.getStatus() == 1) {
                        //返回成功
                        List<ListAddressEntity> list = response.getResult().getAddressList();

                        // An empty list still reaches updateUI after this notice, so rows from an
                        // earlier load are cleared.
                        if (list.isEmpty()) {
                            getMvpView().onError("还未创建收货地址");
                        }

                        getMvpView().updateUI(list);

                    } else {
                        //返回失败
                        getMvpView().showMessage("" + response.getMsg());
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void onDefaultAddressClick(String currDefId, List<ListAddressEntity> data) {
        if (!isViewAttached()) {
            return;
        }

        // Rejects a null or empty id before any loading indicator or network call.
        if (TextUtils.isEmpty(currDefId)) {
            getMvpView().onError("不能将空地址设为默认地址");
            return;
        }

        getMvpView().showLoading();

        // Request fields: checkid is the address to make default, id is the current default when
        // one exists, id_user is the current user. Example: rows A with is_default 1 and B;
        // tapping B sends checkid=B, id=A and id_user set to the user.
        Map<String, String> params = new HashMap<>();
        params.put("checkid", currDefId);
        String defId = "";
        // Takes the first row whose is_default is exactly "1"; if no row matches, defId stays
        // empty and the id key is left out.
        for (ListAddressEntity d : data) {
            if ("1".equals(d.getIs_default())) {
                defId = d.getId();
                break;
            }
        }
        if (!TextUtils.isEmpty(defId)) {
            params.put("id", defId);
        }
        params.put("id_user", getDataManager().getCurrentUserId());

        getCompositeDisposable().add(getDataManager()
                .updateMyAddressDefault(params)
                .subscribeOn(getSchedulerProvider().io())
                .flatMap(new Function<HttpResult<CommonBean>, Observable<HttpResult<CommonBean>>>() {
                    @Override
                    public Observable<HttpResult<CommonBean>> apply(HttpResult<CommonBean> commonBeanResult) throws Exception {
                        if (commonBeanResult.getStatus() == 1) {
                            return getDataManager().findMyAddressList(getDataManager().getCurrentUserId());
                        } else {
                            return Observable.just(commonBeanResult);
                        }
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                    getMvpView().hideLoading();

                    // Status 1 here can only come from the reload, because a failed update never
                    // triggers it; a successful update whose reload fails shows the reload's
                    // message.
                    if (response.getStatus() == 1) {
                        //返回成功
                        getMvpView().showMessage("设置成功");
                        getMvpView().updateUI(response.getResult().getAddressList());
                    } else {
                        //返回失败
                        getMvpView().showMessage("" + response.getMsg());
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void onDeleteAddressClick(String deleteId) {
        if (!isViewAttached()) {
            return;
        }

        // An empty id stops the delete before any request is sent.
        if (TextUtils.isEmpty(deleteId)) {
            getMvpView().onError("不能删除空地址");
            return;
        }

        getMvpView().showLoading();

        // Same chain as setting a default: delete, then on status 1 reload the list so the removed
        // row disappears through updateUI.
        getCompositeDisposable().add(getDataManager()
                .delMyAddress(getDataManager().getCurrentUserId(), deleteId)
                .subscribeOn(getSchedulerProvider().io())
                .flatMap(new Function<HttpResult<CommonBean>, Observable<HttpResult<CommonBean>>>() {
                    @Override
                    public Observable<HttpResult<CommonBean>> apply(HttpResult<CommonBean> commonBeanResult) throws Exception {
                        if (commonBeanResult.getStatus() == 1) {
                            return getDataManager().findMyAddressList(getDataManager().getCurrentUserId());
                        } else {
                            return Observable.just(commonBeanResult);
                        }
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                    getMvpView().hideLoading();

                    if (response.getStatus() == 1) {
                        //返回成功
                        getMvpView().showMessage("删除成功");
                        getMvpView().updateUI(response.getResult().getAddressList());
                    } else {
                        //返回失败
                        getMvpView().showMessage("" + response.getMsg());
                    }
                }, throwable -> handleApiError(throwable)));
    }
}
