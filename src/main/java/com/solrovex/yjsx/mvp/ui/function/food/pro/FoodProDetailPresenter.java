/*
 * Loads one product's detail for an attached view. onGetProDetail checks both ids, calls the data
 * manager on the io scheduler and delivers the reply on the ui scheduler. A status of 1 sends the
 * result to updateUI, any other status shows the server's message, and errors go to
 * handleApiError. The subscription is kept in the CompositeDisposable supplied through the base
 * class.
 */
package com.solrovex.yjsx.mvp.ui.function.food.pro;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FoodProDetailPresenter<V extends FoodProDetailMvpView>
        extends BasePresenter<V>
        implements FoodProDetailMvpPresenter<V> {

    @Inject
    public FoodProDetailPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetProDetail(String pid, String id) {
        // Without an attached view there is nothing to show loading or results on, so the request
        // is skipped.
        if (!isViewAttached()) return;

        getMvpView().showLoading();

        // A null or empty pid or id ends the call here, and the loading indicator just shown is
        // hidden before the error is reported.
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(id)) {
            getMvpView().hideLoading();
            getMvpView().onError("不能获取该产品");
            return;
        }


        getCompositeDisposable().add(
                getDataManager().
                        findProFoodDetail(pid, id, "1")
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> {
                                    getMvpView().hideLoading();
                                    if (result.getStatus() == 1) {
                                        getMvpView().updateUI(result.getResult());
                                    } else {
                                        // Joining with an empty string turns a null message into
                                        // the text "null" instead of throwing.
                                        getMvpView().showMessage("" + result.getMsg());
                                    }

                                },
                                throwable ->
                                {
                                    handleApiError(throwable);
                                })
        );
    }
}
