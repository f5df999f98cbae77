/*
 * Presenter for the route type menu that relies only on BasePresenter; the activity calls just
 * onAttach and onDetach on it. The @Inject constructor lets Dagger build it from its three
 * dependencies.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RouteTypePresenter<V extends RouteTypeMvpView> extends BasePresenter<V> implements RouteTypeMvpPresenter<V> {

    @Inject
    public RouteTypePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
