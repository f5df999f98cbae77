/*
 * Loads the tour index for an area and pushes it to the attached view. onGetTourList shows
 * loading, runs the request on the io scheduler and handles the reply on the ui scheduler. The
 * subscription is added to the shared CompositeDisposable held by BasePresenter.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpList;
import com.solrovex.yjsx.mvp.data.network.model.HttpListResult;
import com.solrovex.yjsx.mvp.data.network.model.MockData;
import com.solrovex.yjsx.mvp.data.network.model.index.CultureTourBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourIndexBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TourIndexPresenter<V extends TourIndexMvpView> extends BasePresenter<V>
    implements TourIndexMvpPresenter<V> {

    @Inject
    public TourIndexPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetTourList(String areaId) {
        // Without an attached view it returns at once, so no loading indicator appears and no
        // request is made.
        if (!isViewAttached()) return;
        getMvpView().showLoading();
        // req from net
        getCompositeDisposable().add(getDataManager()
                .findTravleMapIndex(areaId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        httpResult -> {
                            // Loading is hidden and the refresh is ended before the status check,
                            // so both happen for every reply the server gives.
                            getMvpView().hideLoading();
                            getMvpView().onCompleteRefresh();
                            // Status 1 counts as success; any other status shows the server
                            // message, and appending "" turns a null message into the text "null".
                            if (httpResult.getStatus() == 1) {
                                TourIndexBean data = httpResult.getResult();
                                if (data != null) {
                                    getMvpView().updateList(data);
                                } else {
                                    // A successful status with a null result is reported as an
                                    // empty-data error rather than passed to updateList.
                                    getMvpView().onError(R.string.error_data_empty);
                                }
                            } else {
                                getMvpView().onError(httpResult.getMsg() + "");
                            }
                        }, throwable -> {
                            // On failure the pull animation is ended and the error is left to
                            // BasePresenter.handleApiError.
                            getMvpView().onCompleteRefresh();
                            handleApiError(throwable);
                        }
                )
        );
    }

    private Observable<HttpListResult<CultureTourBean>> getTourObservable() {
        return Observable.fromCallable(() -> {
            HttpListResult<CultureTourBean> result = new HttpListResult<>();
            result.setStatus(1);
            result.setResult(new HttpList<>());
            result.getResult().setRows(MockData.getTourList());
            return result;
        });
    }

}
