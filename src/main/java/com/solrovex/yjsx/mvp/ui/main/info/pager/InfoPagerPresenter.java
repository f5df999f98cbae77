/*
 * Loads the info types for an area and passes them to the attached view. The request runs on the
 * IO scheduler and its result is handled on the UI scheduler. A status of 1 delivers the type list
 * to updateInfoTypes, any other status reports the message through onError, and a thrown error
 * goes to handleApiError. The subscription is kept in the composite disposable so it can be
 * disposed together with the others.
 */
package com.solrovex.yjsx.mvp.ui.main.info.pager;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class InfoPagerPresenter<V extends InfoPagerMvpView>
        extends BasePresenter<V> implements InfoPagerMvpPresenter<V> {

    @Inject
    public InfoPagerPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetInfoTypes(String areaId) {
        // Without an attached view there is nothing to show the result on, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getInfoTypes(areaId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(infoTypeEntityHttpResult -> {
                    // The loading indicator is hidden before the status is checked, so it closes
                    // on both the success and the error path.
                    getMvpView().hideLoading();
                    if (infoTypeEntityHttpResult.getStatus() == 1) {
                        getMvpView().updateInfoTypes(infoTypeEntityHttpResult.getResult().getPolinfoTypes());
                    } else {
                        // Appending "" turns a null message into the text "null" rather than
                        // passing null.
                        getMvpView().onError(infoTypeEntityHttpResult.getMsg() + "");
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }
}
