/*
 * Builds SpecialDetailPresenter instances for Dagger from three providers. Each get() call draws
 * one dependency from every provider and constructs a new presenter, so nothing is cached here.
 * The static create method is just a typed shortcut for the constructor.
 */
package com.solrovex.yjsx.mvp.ui.function.special.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialDetailPresenter_Factory<V extends SpecialDetailMvpView>
        implements Factory<SpecialDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public SpecialDetailPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public SpecialDetailPresenter<V> get() {
        return new SpecialDetailPresenter<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    /**
     * The type parameter is inferred at the call site, so one method serves any view type bound by
     * SpecialDetailMvpView.
     */
    public static <V extends SpecialDetailMvpView> SpecialDetailPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SpecialDetailPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
