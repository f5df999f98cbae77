/*
 * Builds HotelHomePresenter instances from three providers of its constructor arguments. Each get
 * call pulls a value from every provider and constructs a new presenter, so whether instances
 * share a DataManager or a CompositeDisposable depends on those providers. The generic view type
 * is fixed at create time and carried through unchanged.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.home;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HotelHomePresenter_Factory<V extends HotelHomeMvpView> implements Factory<HotelHomePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HotelHomePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HotelHomePresenter<V> get() {
    // Takes arguments in constructor order: data manager, scheduler provider, then composite
    // disposable.
    return new HotelHomePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static counterpart of the constructor that lets the caller fix the view type parameter.
   */
  public static <V extends HotelHomeMvpView> HotelHomePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HotelHomePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
