/*
 * Builds GZCityListPresenter instances for injection from three providers. create wraps the
 * providers in a factory, and each get call pulls a DataManager, a SchedulerProvider and a
 * CompositeDisposable and passes them to the presenter's constructor. The type parameter V is
 * simply carried through to the presenter it builds.
 */
package com.solrovex.yjsx.mvp.ui.main.city.gz;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GZCityListPresenter_Factory<V extends GZCityListMvpView> implements Factory<GZCityListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GZCityListPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GZCityListPresenter<V> get() {
    // Each call constructs a new presenter; whether the three dependencies are shared between
    // calls depends on the providers passed to create.
    return new GZCityListPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends GZCityListMvpView> GZCityListPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GZCityListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
