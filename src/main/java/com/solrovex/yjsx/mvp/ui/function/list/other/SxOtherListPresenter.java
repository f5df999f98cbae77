/*
 * Loads pages of SxOtherBean through DataManager using the request method set on attach, and turns
 * an item click into a detail URL. A page request sends pid and psize as strings, runs on the io
 * scheduler and is delivered on the ui scheduler. The subscription is added to the composite
 * disposable. On status 1 the rows go to updateList, with null treated as empty. Any other status
 * is reported through onError. A failed call stops the refresh indicator and goes to
 * handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.function.list.other;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.index.SxOtherBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class SxOtherListPresenter<V extends SxOtherListMvpView> extends BasePresenter<V> implements SxOtherListMvpPresenter<V> {

    private String mReqMethod;

    @Inject
    public SxOtherListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView, String mReqMethod) {
        super.onAttach(mvpView);
        this.mReqMethod = mReqMethod;
        // Null becomes empty so endsWith in onOtherItemClick cannot throw; an empty method never
        // ends with "List", so clicks then report error_url_empty.
        if (this.mReqMethod == null) {
            this.mReqMethod = "";
        }
    }

    @Override
    public void onGetOtherList(int pid, int psize) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        Map<String, String> param = new HashMap<>();
        // Sent as decimal strings: page 3 of 20 becomes "3" and "20".
        param.put("pid", pid + "");
        param.put("psize", psize + "");

        getCompositeDisposable().add(getDataManager()
                .getSxOtherList(this.mReqMethod, param)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(otherList -> {
                    getMvpView().hideLoading();
                    getMvpView().onCompleteRefresh();
                    if (otherList.getStatus() == 1) {
                        List<SxOtherBean> list = otherList.getResult().getRows();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // An empty first page shows a message yet still calls updateList, so the
                        // grid is cleared instead of keeping old rows.
                        if (pid == 1 && list.isEmpty()) {
                            getMvpView().onError("没有数据");
                        }
                        getMvpView().updateList(list);
                    } else {
                        getMvpView().onError(otherList.getMsg() + "");
                    }
                }, throwable -> {
                    // updateList is not called here, so the view keeps its previous page number.
                    getMvpView().onCompleteRefresh();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onOtherItemClick(String id, String title) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            getMvpView().onError(R.string.error_list_id_empty);
            return;
        }

        String presetDetailMethod = null;
        // "XList" becomes "XDetail"; replace changes every occurrence, so "ListAList" becomes
        // "DetailADetail".
        if (mReqMethod.endsWith("List")) {
            presetDetailMethod = mReqMethod.replace("List", "Detail");
        }

        if (presetDetailMethod != null) {
            // %1$s takes the base address, which is followed by the detail method, "?id=" and then
            // the id as %2$s.
            String webUrl = String.format(Locale.getDefault(), "%1$s" + presetDetailMethod + "?id=%2$s", "http://203.0.113.1:7000/Interface/api/", id);
            getMvpView().openWebViewActivity(webUrl, title);
        } else {
            getMvpView().onError(R.string.error_url_empty);
        }
    }

}
