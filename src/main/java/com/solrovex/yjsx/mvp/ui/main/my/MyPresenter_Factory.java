/*
 * Builds MyPresenter instances for Dagger. The three Providers are stored at construction, and
 * each get() call pulls values from them and passes them to the presenter's injected constructor.
 * Whether those values are shared or new on each call depends on the providers' scopes, not on
 * this factory.
 */
package com.solrovex.yjsx.mvp.ui.main.my;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyPresenter_Factory<V extends MyMvpView> implements Factory<MyPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MyPresenter_Factory(Provider<DataManager> dataManagerProvider,
                               Provider<SchedulerProvider> schedulerProvider,
                               Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MyPresenter<V> get() {
        // Argument order must match MyPresenter's constructor: data manager, then scheduler
        // provider, then disposable container.
        return new MyPresenter<>(dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    /**
     * Static counterpart of the constructor. V is inferred at the call site, so one factory class
     * serves any MyMvpView subtype.
     */
    public static <V extends MyMvpView> MyPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MyPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
