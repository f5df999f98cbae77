/*
 * Dagger factory that builds HotelDetailPresenter from three providers. get() creates a new
 * presenter on every call and takes a value from each provider at that moment, so the factory
 * itself caches nothing. create is a static shortcut to the constructor.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HotelDetailPresenter_Factory<V extends HotelDetailMvpView> implements Factory<HotelDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HotelDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HotelDetailPresenter<V> get() {
    return new HotelDetailPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * The type parameter V is chosen by the caller, so one set of providers can back presenters for
   * different view types.
   */
  public static <V extends HotelDetailMvpView> HotelDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HotelDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
