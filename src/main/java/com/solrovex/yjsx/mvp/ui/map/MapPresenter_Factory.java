/*
 * Creates MapPresenter instances for injection. Each get call builds a new presenter and pulls the
 * data manager, scheduler provider and composite disposable from their providers at that moment,
 * so this factory keeps no presenter instance. The type parameter only carries the view type
 * through to the presenter.
 */
package com.solrovex.yjsx.mvp.ui.map;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MapPresenter_Factory<V extends MapMvpView> implements Factory<MapPresenter<V>> {
  /**
   * Providers are held instead of values, so dependencies are resolved only when get runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MapPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MapPresenter<V> get() {
    return new MapPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, letting the caller fix V by
   * inference.
   */
  public static <V extends MapMvpView> MapPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MapPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
