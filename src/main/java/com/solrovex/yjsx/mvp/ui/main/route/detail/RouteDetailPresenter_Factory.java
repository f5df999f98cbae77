/*
 * Builds a new RouteDetailPresenter on every get call, taking one DataManager, one
 * SchedulerProvider and one CompositeDisposable from the three providers each time. The type
 * parameter V only flows through to the presenter it returns. The static create method does
 * nothing but call the constructor.
 */
package com.solrovex.yjsx.mvp.ui.main.route.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RouteDetailPresenter_Factory<V extends RouteDetailMvpView> implements Factory<RouteDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RouteDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RouteDetailPresenter<V> get() {
    // Nothing is cached here, so each call returns a separate presenter built from whatever the
    // providers return at that moment.
    return new RouteDetailPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends RouteDetailMvpView> RouteDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RouteDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
