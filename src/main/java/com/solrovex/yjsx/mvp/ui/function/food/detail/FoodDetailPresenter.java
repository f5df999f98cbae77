/*
 * Loads a food shop's detail and supplies the navigation start point for FoodDetailMvpView.
 * onGetDetail fetches through the data manager on the io scheduler, delivers on the ui scheduler
 * and keeps the subscription in the shared CompositeDisposable. onNavClick reads the stored
 * latitude and longitude and passes them straight back to the view.
 */
package com.solrovex.yjsx.mvp.ui.function.food.detail;

import android.support.annotation.NonNull;

import com.solrovex.yjsx.entity.FoodShopInforEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FoodDetailPresenter<V extends FoodDetailMvpView> extends BasePresenter<V> implements FoodDetailMvpPresenter<V> {

    @Inject
    public FoodDetailPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetDetail(@NonNull String id) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .findProFoodList(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {

                    getMvpView().hideLoading();

                    // Loading is hidden on every successful response, but the view is updated only
                    // when status is 1. Other statuses leave the screen as it was, and errors go
                    // to handleApiError.
                    if (httpResult.getStatus() == 1) {
                        FoodShopInforEntity entity = httpResult.getResult();
                        getMvpView().updateUI(entity);
                    }

                }, this::handleApiError));

    }

    @Override
    public void onNavClick() {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().openNavActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
    }
}
