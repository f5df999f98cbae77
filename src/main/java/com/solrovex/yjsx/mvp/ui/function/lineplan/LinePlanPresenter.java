/*
 * Presenter for the travel-planning screen that only forwards its three dependencies to
 * BasePresenter and declares no methods of its own.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LinePlanPresenter<V extends LinePlanMvpView> extends BasePresenter<V> implements LinePlanMvpPresenter<V> {

    @Inject
    public LinePlanPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
