/*
 * Dagger factory that builds DisportProDetailPresenter instances. It keeps one provider per
 * constructor argument. On every get() it asks each provider for a value and passes all three to a
 * new presenter, so whether those values are shared depends on the providers.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.pro;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DisportProDetailPresenter_Factory<V extends DisportProDetailMvpView> implements Factory<DisportProDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public DisportProDetailPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public DisportProDetailPresenter<V> get() {
        // Each call returns a new presenter, because nothing is cached here.
        return new DisportProDetailPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static entry point; V is fixed by the type the caller expects.
     */
    public static <V extends DisportProDetailMvpView> DisportProDetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DisportProDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
