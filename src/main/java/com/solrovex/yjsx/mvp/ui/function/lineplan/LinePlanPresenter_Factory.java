/*
 * Builds LinePlanPresenter instances for Dagger: the three providers are stored at construction,
 * and each get() pulls a DataManager, SchedulerProvider and CompositeDisposable from them and
 * passes them to the presenter constructor in that order.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LinePlanPresenter_Factory<V extends LinePlanMvpView> implements Factory<LinePlanPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public LinePlanPresenter_Factory(Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public LinePlanPresenter<V> get() {
        // A new presenter is constructed on every get(); any sharing across calls has to come from
        // the scope of the binding that uses this factory.
        return new LinePlanPresenter<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    /**
     * Static counterpart of the constructor, letting callers obtain a factory with V inferred from
     * the call site.
     */
    public static <V extends LinePlanMvpView> LinePlanPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new LinePlanPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
