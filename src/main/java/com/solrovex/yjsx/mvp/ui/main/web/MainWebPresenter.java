/*
 * Presenter for the web screen that only passes the data manager, scheduler provider and
 * disposable container to BasePresenter and adds no behaviour of its own.
 */
package com.solrovex.yjsx.mvp.ui.main.web;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MainWebPresenter<V extends MainWebMvpView> extends BasePresenter<V>
        implements MainWebMvpPresenter<V> {

    @Inject
    public MainWebPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
