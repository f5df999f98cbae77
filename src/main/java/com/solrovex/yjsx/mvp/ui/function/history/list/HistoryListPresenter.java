/*
 * Loads pages of history entries and turns a tapped entry into a detail URL for the view.
 * onGetHistoryList runs the data manager call on the io scheduler and reports on the ui scheduler,
 * and it stops the view's refresh indicator on both success and error. A status of 1 with rows
 * goes to updateList; an empty page or any other status shows a message instead.
 * onHistoryItemClick needs a non-empty id and passes the built URL and the title to
 * openWebViewActivity.
 */
package com.solrovex.yjsx.mvp.ui.function.history.list;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.index.HistoryBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class HistoryListPresenter<V extends HistoryListMvpView>
        extends BasePresenter<V>
        implements HistoryListMvpPresenter<V> {


    @Inject
    public HistoryListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetHistoryList(int pid, int psize) {
        if (!isViewAttached()) return;

        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().findSxHistoryList(pid,psize)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        result -> {
                            getMvpView().hideLoading();
                            // The refresh indicator is stopped before the status check, so it
                            // stops whether or not rows arrived.
                            getMvpView().onCompleteRefresh();
                            if (result.getStatus() == 1) {
                                List<HistoryBean> list = result.getResult().getRows();
                                // Empty pages never reach updateList, so the activity's current
                                // page number stays unchanged.
                                if (list == null || list.isEmpty())
                                    getMvpView().showMessage("没有数据");
                                else
                                    getMvpView().updateList(list);
                            } else {
                                getMvpView().showMessage("没有数据");
                            }
                        },
                        throwable -> {
                            // The error path stops the refresh indicator too before the shared
                            // error handling.
                            getMvpView().onCompleteRefresh();
                            handleApiError(throwable);
                        }
                )
        );
    }

    @Override
    public void onHistoryItemClick(String id, String title) {
        if (!isViewAttached()) return;

        if (TextUtils.isEmpty(id)) {
            getMvpView().onError(R.string.error_list_id_empty);
            return;
        }

        // The id is placed into the query string as given, and the title is passed on as the name.
        getMvpView().openWebViewActivity(
                String.format(Locale.getDefault(),"http://203.0.113.10:7000/Interface/api/findSxHistoryDetail?g_id=%s",id),title);
    }
}
