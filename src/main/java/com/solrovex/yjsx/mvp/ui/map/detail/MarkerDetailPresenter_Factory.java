/*
 * Builds MarkerDetailPresenter instances for Dagger. The factory holds three providers, and on
 * each get it pulls one value from each and passes them to the presenter constructor in the same
 * order. The static create does the same as the constructor while keeping the view type parameter.
 */
package com.solrovex.yjsx.mvp.ui.map.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MarkerDetailPresenter_Factory<V extends MarkerDetailMvpView> implements Factory<MarkerDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MarkerDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MarkerDetailPresenter<V> get() {
    // A new presenter is made on every call. Whether the injected dependencies are shared depends
    // on how the supplying providers are scoped.
    return new MarkerDetailPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MarkerDetailMvpView> MarkerDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MarkerDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
