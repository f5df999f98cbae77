/*
 * Presents a tapped map marker's details through the attached view. onGetMarker passes a MapItem
 * through an Rx chain to updateUI. onDecideOpenActivity routes a type code and app id to one of
 * four detail screens. onImageClick turns one of three image view ids into a pager index. View
 * calls go through BasePresenter's getMvpView, and subscriptions are kept in the shared
 * CompositeDisposable; onGetMarker and onImageClick return early when no view is attached.
 */
package com.solrovex.yjsx.mvp.ui.map.detail;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MarkerDetailPresenter<V extends MarkerDetailMvpView> extends BasePresenter<V>
        implements MarkerDetailMvpPresenter<V> {

    @Inject
    public MarkerDetailPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetMarker(MapItem mapItem) {
        if (!isViewAttached()) {
            return;
        }

        // Wrapping the already-loaded item in Observable.just still delivers updateUI on the ui
        // scheduler. Adding the disposable to the composite lets the base presenter cancel it, and
        // any error goes to handleApiError.
        getCompositeDisposable().add(Observable.just(mapItem)
                // Run on a background thread
                .subscribeOn(getSchedulerProvider().io())
                // Be notified on the main thread
                .observeOn(getSchedulerProvider().ui())
                .subscribe(item -> {
                    getMvpView().updateUI(item);
                }, this::handleApiError));
    }

    @Override
    public void onDecideOpenActivity(String type, String appId) {
        // A null type becomes the empty string because switching on a null String throws
        // NullPointerException. The empty string then matches no case, so nothing opens.
        if (type == null) {
            type = "";
        }
        // Codes not listed below match no case and open nothing; appId is passed on unchanged.
        switch (type) {
            case "M105":
                getMvpView().openScenicDetail(appId);
                break;

            case "M106":
                getMvpView().openHotelDetail(appId);
                break;

            case "M101":
                getMvpView().openFoodDetail(appId);
                break;

            case "M100":
                getMvpView().openDisportDetail(appId);
                break;
        }
    }

    @Override
    public void onImageClick(int id) {
        if (!isViewAttached()) {
            return;
        }
        // View ids map to zero-based pager positions: iv_map_1 opens index 0, iv_map_2 opens index
        // 1 and iv_map_3 opens index 2. Any other id does nothing.
        switch (id) {
            case R.id.iv_map_1:
                getMvpView().openImagePagers(0);
                break;

            case R.id.iv_map_2:
                getMvpView().openImagePagers(1);
                break;

            case R.id.iv_map_3:
                getMvpView().openImagePagers(2);
                break;
        }
    }
}
