/*
 * Dagger factory that builds a new DestPresenter on each get(), pulling the data manager,
 * scheduler provider and composite disposable from their providers at that moment. The static
 * create method offers the same construction as the constructor, with V inferred at the call site.
 * The factory itself holds only the three providers and keeps no presenter between calls.
 */
package com.solrovex.yjsx.mvp.ui.main.dest;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DestPresenter_Factory<V extends DestMvpView> implements Factory<DestPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DestPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DestPresenter<V> get() {
    // Nothing is cached here; whether the presenter's dependencies are shared across calls depends
    // on how each provider is scoped.
    return new DestPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends DestMvpView> DestPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DestPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
