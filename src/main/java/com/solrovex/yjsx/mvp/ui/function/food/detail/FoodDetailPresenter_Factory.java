/*
 * Builds FoodDetailPresenter instances for dependency injection. Each get call asks the three
 * providers for a value, in the constructor's order of data manager, scheduler provider and
 * composite disposable, and returns a new presenter. The factory therefore keeps no presenter
 * itself, and any sharing depends on what the providers return. create is a static shortcut for
 * the constructor that lets the type parameter V be inferred at the call site.
 */
package com.solrovex.yjsx.mvp.ui.function.food.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FoodDetailPresenter_Factory<V extends FoodDetailMvpView> implements Factory<FoodDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FoodDetailPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FoodDetailPresenter<V> get() {
        return new FoodDetailPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends FoodDetailMvpView> FoodDetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FoodDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
