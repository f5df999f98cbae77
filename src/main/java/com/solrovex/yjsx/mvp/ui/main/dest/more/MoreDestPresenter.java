/*
 * Loads destination data for a MoreDestMvpView. onGetDestList fetches the trip-area list from the
 * DataManager on the io scheduler and delivers it on the ui scheduler. It then splits the result
 * into recommended areas and cities for the view. Each subscription is added to the base
 * presenter's CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.more;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.index.TripAreaBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreDestPresenter<V extends MoreDestMvpView> extends BasePresenter<V> implements MoreDestMvpPresenter<V> {

    @Inject
    public MoreDestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetDestList(int pid, int psize) {
        // Nothing is requested while no view is attached.
        if (!isViewAttached())
            return;
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getTripAreaList()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                result -> {
                                    getMvpView().hideLoading();
                                    // The loader and refresh header are ended before the status is
                                    // checked, so they stop both on success and on a failed
                                    // status.
                                    getMvpView().onRefreshComplete();

                                    // Status 1 takes the data path; any other value sends the
                                    // server message to onError.
                                    if (result.getStatus() == 1) {
                                        TripAreaBean data = result.getResult();
                                        List<TripAreaBean.RecommendArea> tripArea = data.getTripArea();
                                        // A null list becomes an empty one, so the view hides the
                                        // recommended section and clears the city grid instead of
                                        // receiving null.
                                        if (null == tripArea) {
                                            tripArea = new ArrayList<>();
                                        }
                                        getMvpView().updateRecommendArea(tripArea);

                                        List<TripAreaBean.CityBean> cityList = data.getCityList();
                                        if (null == cityList) {
                                            cityList = new ArrayList<>();
                                        }
                                        getMvpView().updateCity(cityList);
                                    } else {
                                        getMvpView().onError(result.getMsg());
                                    }
                                }, throwable -> {
                                    // On a thrown error only the refresh header is ended here;
                                    // everything else is left to handleApiError.
                                    getMvpView().onRefreshComplete();
                                    handleApiError(throwable);
                                })
        );
    }
}
