/*
 * Loads one page of info items for the list screen. The DataManager request runs on the io
 * scheduler, results are handled on the ui scheduler, and the subscription is kept in the
 * composite disposable. Both success and error end the pull-to-refresh animation. A status of 1
 * sends the rows to the view, and any other status shows the server message.
 */
package com.solrovex.yjsx.mvp.ui.main.info.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class InfoListPresenter<V extends InfoListMvpView> extends BasePresenter<V> implements InfoListMvpPresenter<V> {

    @Inject
    public InfoListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetInfoList(int pid,int psize,String type,String chooseCity) {
        // With no view attached, neither the request nor the loading indicator is started.
        if(!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getInfoList(pid,psize,type,chooseCity)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                      getMvpView().hideLoading();
                      getMvpView().onRefreshComplete();
                    if (result.getStatus()==1){
                        getMvpView().updateInfoList(result.getResult().getRows());
                    }else {
                        // String concatenation turns a null message into the text "null" instead
                        // of passing null on.
                        getMvpView().onError(""+result.getMsg());
                    }
                }, throwable -> {
                    getMvpView().onRefreshComplete();
                    handleApiError(throwable);
                }));
    }

}
