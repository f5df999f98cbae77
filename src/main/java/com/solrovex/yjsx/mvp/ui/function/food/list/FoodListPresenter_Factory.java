/*
 * Dagger factory that builds a fresh FoodListPresenter on each get() call, taking a DataManager,
 * SchedulerProvider and CompositeDisposable from its three providers at that moment.
 */
package com.solrovex.yjsx.mvp.ui.function.food.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FoodListPresenter_Factory<V extends FoodListMvpView>
        implements Factory<FoodListPresenter<V>> {
    /**
     * Providers are stored rather than resolved here, so nothing is created until get() is called.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FoodListPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FoodListPresenter<V> get() {
        // Each call asks every provider again, so whether presenters share instances depends on
        // the providers, not on this factory.
        return new FoodListPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Only forwards to the constructor; V is fixed by the caller's type argument.
     */
    public static <V extends FoodListMvpView> FoodListPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FoodListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
