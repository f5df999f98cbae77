/*
 * Builds TourMapPresenter instances for Dagger from three providers. get() asks each provider for
 * a value at call time and passes the values to the presenter constructor, so each call yields a
 * new presenter. create is a static shorthand for the constructor.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.map;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TourMapPresenter_Factory<V extends TourMapMvpView> implements Factory<TourMapPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TourMapPresenter_Factory(Provider<DataManager> dataManagerProvider, 
          Provider<SchedulerProvider> schedulerProvider, 
          Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TourMapPresenter<V> get() {
    // The provider values are passed in constructor order: data manager, schedulers, disposables.
    return new TourMapPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TourMapMvpView> TourMapPresenter_Factory<V> create(
          Provider<DataManager> dataManagerProvider, 
          Provider<SchedulerProvider> schedulerProvider, 
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TourMapPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
