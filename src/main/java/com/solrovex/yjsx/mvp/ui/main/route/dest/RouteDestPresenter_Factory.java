/*
 * Supplies RouteDestPresenter instances to Dagger, for example when
 * GZRouteAddDestActivity_MembersInjector fills mPresenter. Each get() call reads one value from
 * each of the three providers and calls the presenter constructor with them in order: data
 * manager, scheduler provider, composite disposable. Whether presenters share these values depends
 * on each provider's scoping.
 */
package com.solrovex.yjsx.mvp.ui.main.route.dest;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RouteDestPresenter_Factory<V extends RouteDestMvpView> implements Factory<RouteDestPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RouteDestPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RouteDestPresenter<V> get() {
    // Constructs a new presenter on every call; this factory does no caching.
    return
        new RouteDestPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor, with V inferred from the call site.
   */
  public static <V extends RouteDestMvpView> RouteDestPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RouteDestPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
