/*
 * Factory that builds DisportListPresenter instances for dependency injection from three
 * providers, one per constructor argument. The static create method only wraps the providers, and
 * no presenter exists until get is called.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DisportListPresenter_Factory<V extends DisportListMvpView> implements Factory<DisportListPresenter<V>> {
  /**
   * Providers are held instead of their values, so each lookup waits until get runs.
   */
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DisportListPresenter_Factory(
      Provider<DataManager> dataManagerProvider, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call reads every provider again and returns a new presenter, so two calls give two
   * separate instances, whether or not the providers return shared objects.
   */
  @Override
  public DisportListPresenter<V> get() {
    return new DisportListPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DisportListMvpView> DisportListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DisportListPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
