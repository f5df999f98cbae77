/*
 * Builds ServiceListPresenter instances from three providers. get fetches a data manager, a
 * scheduler provider and a composite disposable from their providers and passes them to the
 * presenter constructor, creating a new presenter on each call. create is a static shortcut to the
 * constructor. The type parameter only fixes the presenter's view type.
 */
package com.solrovex.yjsx.mvp.ui.function.service;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ServiceListPresenter_Factory<V extends ServiceListMvpView>
    implements Factory<ServiceListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ServiceListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ServiceListPresenter<V> get() {
    // Every provider is queried again on each call, so whether these parts are shared depends on
    // the providers' scopes.
    return new ServiceListPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ServiceListMvpView> ServiceListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ServiceListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
