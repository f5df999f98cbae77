/*
 * Loads one page of a city's food shops and reports it to the attached view. onGetFoodList builds
 * the query map and runs the data manager request on the io scheduler. Results arrive on the ui
 * scheduler, and the subscription is kept in the composite disposable.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.food;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RouteAddFoodPresenter<V extends RouteAddFoodMvpView> extends BasePresenter<V> implements RouteAddFoodMvpPresenter<V> {

    @Inject
    public RouteAddFoodPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetFoodList(int pid,int psize,String cityId) {
        // With no view attached, the call does nothing at all, not even showLoading.
        if(!isViewAttached()){
            return;
        }
        getMvpView().showLoading();

        Map<String,String> queryMap = new HashMap<>();
        queryMap.put("id_area",cityId);
        // The page number and size are sent as strings; for example, pid 3 and psize 10 become "3"
        // and "10".
        queryMap.put("pid",""+pid);
        queryMap.put("psize",""+psize);

        getCompositeDisposable().
                add(getDataManager().
                        findFoodList(queryMap)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> {

                            getMvpView().hideLoading();
                            // Only status 1 counts as success and passes the rows to
                            // updateFoodList. Any other status stops the pull header and shows the
                            // server message, and a null message is shown as "null".
                            if(result.getStatus()==1){
                                getMvpView().
                                        updateFoodList(result.getResult().getRows());
                            }else{
                                getMvpView().onRefreshComplete();
                                getMvpView().showMessage(""+result.getMsg());
                            }


                        },e->{
                            getMvpView().onRefreshComplete();
                            handleApiError(e);
                        }));
    }
}
