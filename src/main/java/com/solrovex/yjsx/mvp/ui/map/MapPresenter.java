/*
 * Fetches map items for the attached view and reports the result or error back through that view.
 */
package com.solrovex.yjsx.mvp.ui.map;

import android.content.Context;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MapPresenter<V extends MapMvpView> extends BasePresenter<V> implements MapMvpPresenter<V> {

    @Inject
    public MapPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetMapList(Context context, Map<String, String> map) {
        // Does nothing when no view is attached, not even showing loading.
        if(!isViewAttached()){
            return;
        }
        getMvpView().showLoading();
        // The request runs on the io scheduler and its result arrives on the ui scheduler; the
        // subscription joins the composite disposable.
        getCompositeDisposable().add(getDataManager()
        .getMapListApi(map)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
            getMvpView().hideLoading();
            // Status 1 with a non-empty result goes to updateMap, and a null or empty result shows
            // the empty-data message. Any other status shows the message from the response.
            if(response.getStatus() == 1){
                List<MapItem> result = response.getResult();
                if(result != null && !result.isEmpty()){
                    getMvpView().updateMap(result);
                }else {
                    getMvpView().onError(R.string.error_data_empty);
                }
            }else {
                getMvpView().onError(response.getMsg());
            }
        },throwable -> {
            // Stream failures go to the inherited handleApiError instead of the success branch.
            handleApiError(throwable);
        }));
    }
}
