/*
 * Supplies the service list to an attached view. onGetServiceList builds a local observable of
 * fixed entries, runs it on the io scheduler, and delivers the result on the ui scheduler to
 * updateServiceList. The subscription is added to the shared CompositeDisposable, and errors go to
 * handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.function.service;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;
import com.solrovex.yjsx.ui.service.ServiceListEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceListPresenter<V extends ServiceListMvpView> extends BasePresenter<V> implements ServiceListMvpPresenter<V> {

    @Inject
    public ServiceListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable){
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetServiceList() {
        // Without an attached view nothing is subscribed, so a call made before onAttach drops the
        // request.
        if(!isViewAttached())
            return;

        getCompositeDisposable().add(getServiceObservable()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> getMvpView().updateServiceList(list)
                        , throwable -> handleApiError(throwable)));
    }

    private Observable<List<ServiceListEntity>> getServiceObservable() {

        // Emits three entries with type codes 1, 4 and 5, the same codes the activity's click
        // switch handles. It emits once, then completes, and never signals an error.
        Observable<List<ServiceListEntity>> api = Observable.create(emitter -> {
            List<ServiceListEntity> result = new ArrayList<>();
            result.add(new ServiceListEntity(1, R.drawable.service_scenic, "实时景区", "SCENIC SPOT"));
            result.add(new ServiceListEntity(4, R.drawable.service_alarm, "一键报警", "ALARM"));
            result.add(new ServiceListEntity(5, R.drawable.service_complaint, "旅游投诉", "COMPLAINT"));
            emitter.onNext(result);
            emitter.onComplete();
        });

        return api;
    }

}
