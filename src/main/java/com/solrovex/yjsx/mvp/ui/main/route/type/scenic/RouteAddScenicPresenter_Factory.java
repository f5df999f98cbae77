/*
 * Dagger factory for the presenter. It keeps providers for the data manager, the scheduler
 * provider and the composite disposable, and each get call builds a new presenter from whatever
 * those providers return. Any sharing of instances therefore depends on those providers and on the
 * component scope, not on this class. create is the static entry point that wraps the three
 * providers.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.scenic;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RouteAddScenicPresenter_Factory<V extends RouteAddScenicMvpView> implements
    Factory<RouteAddScenicPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RouteAddScenicPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RouteAddScenicPresenter<V> get() {
    return new RouteAddScenicPresenter<>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends RouteAddScenicMvpView> RouteAddScenicPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RouteAddScenicPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
