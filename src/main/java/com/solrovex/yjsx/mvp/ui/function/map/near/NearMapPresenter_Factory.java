/*
 * Supplies NearMapPresenter instances to Dagger. It keeps one provider per constructor argument,
 * and each get() pulls fresh values from all three providers and builds a new presenter, so this
 * factory caches nothing between calls.
 */
package com.solrovex.yjsx.mvp.ui.function.map.near;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NearMapPresenter_Factory<V extends NearMapMvpView> implements Factory<NearMapPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NearMapPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NearMapPresenter<V> get() {
    // The argument order must match the NearMapPresenter constructor: data manager, then
    // schedulers, then the disposable container.
    return new NearMapPresenter<>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * This static entry only wraps the three providers; no presenter is built until get() is called.
   */
  public static <V extends NearMapMvpView> NearMapPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NearMapPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
