/*
 * Drives the nearby-places map screen: it loads a list of category titles, searches points of
 * interest for the first category through the given PoiSearch, and hands both results to the
 * attached view on the UI thread. Titles come from a fixed in-memory list wrapped in an HttpResult
 * with status 1. onGetTitles chains the two loads with flatMap and zip, while onGetMarkers repeats
 * only the marker search for a chosen category. Each subscription is added to the shared
 * CompositeDisposable, and both entry points return without doing anything when no view is
 * attached.
 */
package com.solrovex.yjsx.mvp.ui.function.map.near;

import android.text.TextUtils;
import android.util.Pair;

import com.amap.api.services.poisearch.PoiSearch;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.index.NearMarkerBean;
import com.solrovex.yjsx.mvp.data.network.model.index.NearTitleBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearMapPresenter<V extends NearMapMvpView> extends BasePresenter<V>
        implements NearMapMvpPresenter<V> {

    @Inject
    public NearMapPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Loading is shown before the chain starts, and hideLoading is called only in the success
     * callback; an error from either load goes to handleApiError instead.
     */
    @Override
    public void onGetTitles(PoiSearch poiSearch) {
        if (!isViewAttached()) {
            return;
        }
        // load the titles, then the markers of the first title, and deliver both together
        getMvpView().showLoading();
        // Subscribing starts both loads: the titles run on the io scheduler, and the result is
        // delivered on the ui scheduler.
        getCompositeDisposable().add(getNearTitlesObservable()
                .subscribeOn(getSchedulerProvider().io())
                .flatMap((Function<HttpResult<List<NearTitleBean>>, ObservableSource<Pair<HttpResult<List<NearTitleBean>>, HttpResult<List<NearMarkerBean>>>>>) nearTitleHttpResult ->
                        Observable.zip(
                                Observable.just(nearTitleHttpResult),
                                getMarkersObservable(poiSearch, nearTitleHttpResult.getResult().get(0).getData_type()),
                                Pair::new
                        ))
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResultHttpResultPair -> {
                    getMvpView().hideLoading();
                    // update titles
                    HttpResult<List<NearTitleBean>> listHttpResult = httpResultHttpResultPair.first;
                    // Only status 1 counts as success. Any other status shows the server message,
                    // and appending "" turns a null message into the text "null".
                    if (listHttpResult.getStatus() == 1) {
                        List<NearTitleBean> nearResultBeans = listHttpResult.getResult();
                        if (nearResultBeans != null && !nearResultBeans.isEmpty()) {
                            getMvpView().updateTitles(nearResultBeans);
                        } else {
                            getMvpView().onError("没有标签数据");
                        }
                    } else {
                        getMvpView().onError(listHttpResult.getMsg() + "");
                    }
                    // update markers
                    HttpResult<List<NearMarkerBean>> result = httpResultHttpResultPair.second;
                    List<NearMarkerBean> markers = result.getResult();
                    if (result.getStatus() == 1) {
                        if (markers != null && !markers.isEmpty()) {
                            getMvpView().updateMarkers(markers);
                        } else {
                            getMvpView().onError(R.string.error_data_empty);
                        }
                    } else {
                        getMvpView().onError(result.getMsg() + "");
                    }
                }, this::handleApiError
        ));
    }

    /**
     * Builds the title list in memory at subscription time. Each NearTitleBean gets the same
     * string for both constructor arguments, and the first entry decides which category the
     * initial marker search uses.
     */
    private Observable<HttpResult<List<NearTitleBean>>> getNearTitlesObservable() {
        return Observable.fromCallable(() -> {
            HttpResult<List<NearTitleBean>> httpResult = new HttpResult<>();
            httpResult.setStatus(1);
            List<NearTitleBean> titles = new ArrayList<>();
            titles.add(new NearTitleBean("景点", "景点"));
            titles.add(new NearTitleBean("厕所", "厕所"));
            titles.add(new NearTitleBean("停车场", "停车场"));
            titles.add(new NearTitleBean("加油站", "加油站"));
            titles.add(new NearTitleBean("医院", "医院"));
            titles.add(new NearTitleBean("购物点", "购物点"));
            httpResult.setResult(titles);
            return httpResult;
        });
    }

    @Override
    public void onGetMarkers(PoiSearch poiSearch, String id) {
        if (!isViewAttached()) {
            return;
        }
        // A null or empty id is rejected before showLoading, so no loading state is left open.
        if (TextUtils.isEmpty(id)) {
            getMvpView().onError(R.string.error_id_empty);
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getMarkersObservable(poiSearch, id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    List<NearMarkerBean> markers = result.getResult();
                    if (result.getStatus() == 1) {
                        if (markers != null && !markers.isEmpty()) {
                            getMvpView().updateMarkers(markers);
                        } else {
                            getMvpView().onError(R.string.error_data_empty);
                        }
                    } else {
                        getMvpView().onError(result.getMsg() + "");
                    }
                }, this::handleApiError
        ));
    }

    /**
     * setQuery runs when the observable is built, not when it is subscribed, so the shared
     * PoiSearch already holds this category by then; the id serves as both query arguments.
     */
    private Observable<HttpResult<List<NearMarkerBean>>> getMarkersObservable(PoiSearch poiSearch, String id) {
        poiSearch.setQuery(new PoiSearch.Query(id, id));
        return Observable.create(new NearMapOnSubscribe(poiSearch));
    }
}
