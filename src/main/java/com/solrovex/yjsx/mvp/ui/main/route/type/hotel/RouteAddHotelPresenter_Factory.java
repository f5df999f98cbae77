/*
 * Builds RouteAddHotelPresenter instances for Dagger from three providers. Each get() call creates
 * a new presenter and pulls a DataManager, SchedulerProvider and CompositeDisposable from their
 * providers at that moment. Whether those dependencies are shared therefore depends on the
 * providers' scoping, not on this factory. The static create gives the same result as the
 * constructor and also fixes the view type parameter.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.hotel;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RouteAddHotelPresenter_Factory<V extends RouteAddHotelMvpView> implements Factory<RouteAddHotelPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RouteAddHotelPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RouteAddHotelPresenter<V> get() {
    // A new presenter on every call, so sharing one instance depends on how callers cache the
    // result.
    return new RouteAddHotelPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends RouteAddHotelMvpView> RouteAddHotelPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RouteAddHotelPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
