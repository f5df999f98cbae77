/*
 * Builds a DisportDetailPresenter by taking each constructor dependency from its Provider at the
 * moment get() is called. create() and the constructor only store the three providers, and nothing
 * is resolved before get(). Every get() call makes a new presenter. Whether presenters share one
 * DataManager, SchedulerProvider or CompositeDisposable therefore depends on how the supplied
 * providers are scoped.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DisportDetailPresenter_Factory<V extends DisportDetailMvpView> implements Factory<DisportDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public DisportDetailPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public DisportDetailPresenter<V> get() {
        // Dependencies are fetched in the constructor's parameter order, and each call returns a
        // new presenter.
        return new DisportDetailPresenter<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends DisportDetailMvpView> DisportDetailPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DisportDetailPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
