/*
 * Builds LineListPresenter instances from three providers. get() asks each provider for a value on
 * every call and passes the values to the constructor, so each call yields a new presenter. create
 * is a static shorthand for the constructor.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LineListPresenter_Factory<V extends LineListMvpView>
    implements Factory<LineListPresenter<V>> {
  /**
   * The providers are kept rather than their values, so each get() may receive fresh dependencies.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LineListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LineListPresenter<V> get() {
    // The argument order must match the constructor: data manager, then scheduler provider, then
    // disposable container.
    return new LineListPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LineListMvpView> LineListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LineListPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
