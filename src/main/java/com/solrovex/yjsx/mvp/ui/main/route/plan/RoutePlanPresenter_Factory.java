/*
 * Builds RoutePlanPresenter instances for Dagger from three providers. Each get call fetches a
 * data manager, a scheduler provider and a composite disposable from its provider and passes them
 * to a new presenter. Whether presenters share these objects therefore depends on the providers'
 * scopes.
 */
package com.solrovex.yjsx.mvp.ui.main.route.plan;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RoutePlanPresenter_Factory<V extends RoutePlanMvpView> implements Factory<RoutePlanPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RoutePlanPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RoutePlanPresenter<V> get() {
    return new RoutePlanPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, typed by the view parameter V so it fits any
   * RoutePlanMvpView subtype.
   */
  public static <V extends RoutePlanMvpView> RoutePlanPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RoutePlanPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
