/*
 * Builds RouteAddFoodPresenter instances for Dagger. It holds one provider for each constructor
 * argument. Each get call asks all three providers for a value and passes the values, in
 * constructor order, to a new presenter. create is a static shortcut for the constructor that also
 * fixes the view type parameter V.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.food;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RouteAddFoodPresenter_Factory<V extends RouteAddFoodMvpView> implements Factory<RouteAddFoodPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RouteAddFoodPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Returns a new presenter on every call. Whether presenters share a data manager or a disposable
   * container depends only on what the providers return.
   */
  @Override
  public RouteAddFoodPresenter<V> get() {
    return new RouteAddFoodPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends RouteAddFoodMvpView> RouteAddFoodPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RouteAddFoodPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
