/*
 * Loads pages of trip areas from DataManager on the io scheduler and delivers them on ui, adds and
 * removes chosen destinations, and builds the id string for the next screen. Chosen destinations
 * are tracked in addedDest, keyed by the entity itself, so duplicate detection relies on
 * RouteDestEntity's equals and hashCode. Add and remove read addedDest through an Observable with
 * no scheduler, so the lookup and the view update run synchronously on the calling thread. Every
 * subscription goes into the shared CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.main.route;

import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RoutePresenter<V extends RouteMvpView> extends BasePresenter<V> implements RouteMvpPresenter<V> {

    /**
     * Only the key set matters here. Entries are put with true and removed on deselect, so a key
     * is either missing or mapped to true.
     */
    HashMap<RouteDestEntity, Boolean> addedDest = new HashMap<>();

    @Inject
    public RoutePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetAreaList(int pid, int psize) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // Only status 1 delivers rows to the view. Any other status stops the pull header and
        // shows the server message.
        getCompositeDisposable().add(getDataManager().findTripArea(pid, psize).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(result -> {
            getMvpView().hideLoading();
            if (result.getStatus() == 1) {
                getMvpView().updateAreaList(result.getResult().getRows());
            } else {
                getMvpView().onRefreshComplete();
                // Concatenating with "" turns a null message into the text "null" instead of
                // throwing.
                getMvpView().onError("" + result.getMsg());

            }
        }, throwable -> {
            getMvpView().onRefreshComplete();
            handleApiError(throwable);
        }));
    }

    @Override
    public void onAddArea(RouteDestEntity entity) {
        if (!isViewAttached()) {
            return;
        }
        if (entity == null) {
            return;
        }
        // Entities already in addedDest are rejected with a message, so the fragment's chosen list
        // never shows the same destination twice.
        getCompositeDisposable().add(getAddedAreaObservable(entity).subscribe((isAdded) -> {
            if (isAdded) {
                getMvpView().onError("该目的地已添加");
            } else {
                addedDest.put(entity, true);
                getMvpView().updateAddedArea(entity);
            }
        }, throwable -> handleApiError(throwable)));

    }

    @Override
    public void onRemoveArea(RouteDestEntity entity) {
        if (!isViewAttached()) {
            return;
        }
        if (entity == null) {
            return;
        }
        // Removing an entity that was never added does nothing.
        getCompositeDisposable().add(getAddedAreaObservable(entity).subscribe((isAdded) -> {
            if (isAdded) {
                addedDest.remove(entity);
                getMvpView().updateRemovedArea(entity);
            }
        }, throwable -> handleApiError(throwable)));
    }

    private Observable<Boolean> getAddedAreaObservable(RouteDestEntity entity) {
        return Observable.fromCallable(() -> {
            Boolean isAdded = addedDest.get(entity);
            // Unboxing a missing entry would throw, so null maps to false.
            return isAdded == null ? false : isAdded;
        });
    }

    @Override
    public void onNextClick(List<RouteDestEntity> data, boolean isIncludeElder, boolean isIncludeChild) {
        if (!isViewAttached()) {
            return;
        }
        // An empty selection shows an error instead of navigating. This also protects the
        // trailing-comma trim below, which would fail on an empty builder.
        if (data == null || data.isEmpty()) {
            getMvpView().onError("请选择目的地");
            return;

        }
        StringBuilder areaIds = new StringBuilder();
        for (RouteDestEntity entity : data) {
            areaIds.append(entity.getThekey()).append(",");
        }
        // Drops the trailing comma. For example, keys 3 and 8 build "3,8," and the trim leaves
        // "3,8".
        areaIds = areaIds.replace(areaIds.length() - 1, areaIds.length(), "");
        getMvpView().openPlanRouteListActivity(areaIds.toString(), isIncludeElder, isIncludeChild);
    }
}
