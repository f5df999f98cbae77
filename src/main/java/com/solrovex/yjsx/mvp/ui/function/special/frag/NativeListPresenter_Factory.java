/*
 * Dagger factory for NativeListPresenter that holds providers for the data manager, the scheduler
 * provider and the composite disposable. Each get() call asks every provider for a value and
 * builds a new presenter from the three results.
 */
package com.solrovex.yjsx.mvp.ui.function.special.frag;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NativeListPresenter_Factory<V extends NativeListMvpView>
    implements Factory<NativeListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NativeListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NativeListPresenter<V> get() {
    // A new presenter is created on every call, and the providers are read at this point rather
    // than when the factory is built.
    return new NativeListPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static equivalent of the constructor that lets callers obtain a factory with V inferred.
   */
  public static <V extends NativeListMvpView> NativeListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NativeListPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
