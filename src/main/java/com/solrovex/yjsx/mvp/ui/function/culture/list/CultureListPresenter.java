/*
 * Loads one page of culture entries for a list screen, and turns a tapped entry into a request to
 * open a detail web page. onGetCultureList shows loading and fetches the page on the io scheduler.
 * The result comes back on the ui scheduler, where the view is told to stop refreshing and then
 * receives either the rows or a no-data message; errors go to handleApiError. Both methods do
 * nothing unless a view is attached, so onAttach must be called before either of them.
 */
package com.solrovex.yjsx.mvp.ui.function.culture.list;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.index.CultureBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CultureListPresenter<V extends CultureListMvpView> extends BasePresenter<V> implements CultureListMvpPresenter<V> {
    @Inject
    public CultureListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetCultureList(int pageIndex, int pageSize) {

        // Without an attached view, getMvpView() has nothing to call, so the request is not
        // started at all.
        if (!isViewAttached()) {
            return;
        }

        getMvpView().showLoading();

        // The subscription goes into the CompositeDisposable shared through BasePresenter, so it
        // can be disposed together with the presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager()
                .findSxCivilization4Page(pageIndex, pageSize)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // onCompleteRefresh is called on both the success path and the error path, so
                    // a refresh indicator stops in either case.
                    getMvpView().onCompleteRefresh();
                    // Only status 1 counts as success. Any other status, and a null or empty row
                    // list, end the same way, with the same no-data message.
                    if (result.getStatus() == 1) {
                        List<CultureBean> beans = result.getResult().getRows();
                        if (beans == null || beans.isEmpty()) {
                            getMvpView().showMessage("没有数据");
                        } else {
                            getMvpView().updateList(beans);
                        }
                    } else {
                        getMvpView().showMessage("没有数据");
                    }

                }, throwable -> {
                    getMvpView().onCompleteRefresh();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onCultureItemClick(String url, String title) {
        if (!isViewAttached()) {
            return;
        }
        // A null or empty id stops here with an error string resource, instead of opening a page
        // with a blank g_id value.
        if (TextUtils.isEmpty(url)) {
            getMvpView().onError(R.string.error_list_id_empty);
            return;
        }

        // The id is substituted into the g_id query parameter of a fixed detail endpoint. The
        // title is passed through unchanged to the web view screen.
        getMvpView().openWebViewActivity(String.format(Locale.getDefault(), "http://203.0.113.10:7000/Interface/api/findSxCivilizationDetail?g_id=%s", url), title);
    }
}
