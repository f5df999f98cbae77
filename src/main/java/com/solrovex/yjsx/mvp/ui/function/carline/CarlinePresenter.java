/*
 * Loads route pages and drive-URL results through DataManager and reports them to the attached
 * view. Each request runs on the io scheduler, delivers on the ui scheduler, and is added to the
 * shared CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.function.carline;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.data.network.model.CommonBean;
import com.solrovex.yjsx.mvp.data.network.model.HttpListResult;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class CarlinePresenter<V extends CarlineMvpView> extends BasePresenter<V>
        implements CarlineMvpPresenter<V> {

    @Inject
    public CarlinePresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getData(Map<String, String> params) {
        // With no attached view the request is dropped silently, and no loading indicator is
        // shown.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getCarlineList(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<HttpListResult<Carlinentity>>() {
                    @Override
                    public void accept(HttpListResult<Carlinentity> result) throws Exception {
                        // On success both the loading indicator and the refresh spinner are closed
                        // before the status is checked.
                        getMvpView().hideLoading();
                        getMvpView().onRefreshComplete();
                        // Status 1 means success and the page goes to the view; any other status
                        // shows the server's message instead.
                        if (result.getStatus() == 1) {
                            getMvpView().updateUI(result.getResult());
                        } else {
                            String msg = result.getMsg();
                            getMvpView().showMessage(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error only the refresh state is ended here; handleApiError deals with
                        // the throwable.
                        getMvpView().onRefreshComplete();
                        handleApiError(throwable);
                    }
                }));
    }

    @Override
    public void getDriveUrl(final int position, String gotoUrl) {
        getCompositeDisposable().add(getDataManager().getCarlineUrl(gotoUrl)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<HttpResult<CommonBean>>() {
                    @Override
                    public void accept(HttpResult<CommonBean> result) throws Exception {
                        // On status 1 the view gets code 1 with the original position, which
                        // CarlineActivity.resultUrl takes as the signal to open that row.
                        if (result.getStatus() == 1) {
                            getMvpView().resultUrl(1, position);
                        } else {
                            String msg = result.getMsg();
                            getMvpView().showMessage(msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleApiError(throwable);
                    }
                }));
    }



}
