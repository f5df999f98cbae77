/*
 * Builds a CultureListPresenter by taking each constructor dependency from its Provider at the
 * moment get() is called. create() and the constructor only store the three providers, and nothing
 * is resolved before get(). Every get() call makes a new presenter. Whether presenters share one
 * DataManager, SchedulerProvider or CompositeDisposable therefore depends on how the supplied
 * providers are scoped.
 */
package com.solrovex.yjsx.mvp.ui.function.culture.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CultureListPresenter_Factory<V extends CultureListMvpView> implements Factory<CultureListPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public CultureListPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public CultureListPresenter<V> get() {
        // Dependencies are fetched in the constructor's parameter order: data manager, then
        // schedulers, then disposables.
        return new CultureListPresenter<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends CultureListMvpView> CultureListPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CultureListPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
