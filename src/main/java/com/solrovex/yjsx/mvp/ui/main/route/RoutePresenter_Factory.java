/*
 * Supplies RoutePresenter instances to Dagger. Each get() call reads one value from each of the
 * three providers and passes them to the presenter constructor in order: data manager, scheduler
 * provider, composite disposable. Whether successive presenters share those values depends on how
 * each provider is scoped.
 */
package com.solrovex.yjsx.mvp.ui.main.route;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RoutePresenter_Factory<V extends RouteMvpView> implements Factory<RoutePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so construction stays cheap.
   */
  public RoutePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RoutePresenter<V> get() {
    return
        new RoutePresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor; V is inferred at the call site.
   */
  public static <V extends RouteMvpView> RoutePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RoutePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
