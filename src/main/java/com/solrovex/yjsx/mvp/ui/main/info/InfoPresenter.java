/*
 * Presenter for the info list screen. It only passes the data manager, schedulers and disposable
 * container to BasePresenter and defines no behaviour of its own.
 */
package com.solrovex.yjsx.mvp.ui.main.info;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class InfoPresenter<V extends InfoMvpView> extends BasePresenter<V> implements InfoMvpPresenter<V> {
    @Inject
    public InfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

}
