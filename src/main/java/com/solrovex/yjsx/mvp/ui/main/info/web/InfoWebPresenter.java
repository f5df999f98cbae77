/*
 * Presenter for the web fragment that adds no behavior of its own and passes the data manager,
 * scheduler provider and disposable container straight to the base presenter. Its constructor is
 * marked for injection so the factory can build it.
 */
package com.solrovex.yjsx.mvp.ui.main.info.web;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class InfoWebPresenter<V extends InfoWebMvpView> extends BasePresenter<V>
        implements InfoWebMvpPresenter<V> {

    @Inject
    public InfoWebPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
