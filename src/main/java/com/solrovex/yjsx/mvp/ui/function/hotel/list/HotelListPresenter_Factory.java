/*
 * Builds HotelListPresenter instances for Dagger: the three providers are stored at construction,
 * and each get() pulls a DataManager, SchedulerProvider and CompositeDisposable from them and
 * passes them to the presenter constructor in that order.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HotelListPresenter_Factory<V extends HotelListMvpView> implements Factory<HotelListPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public HotelListPresenter_Factory(Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public HotelListPresenter<V> get() {
        // A new presenter is constructed on every get(); any sharing across calls has to come from
        // the scope of the binding that uses this factory.
        return new HotelListPresenter<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    /**
     * Static counterpart of the constructor, letting callers obtain a factory with V inferred from
     * the call site.
     */
    public static <V extends HotelListMvpView> HotelListPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HotelListPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
