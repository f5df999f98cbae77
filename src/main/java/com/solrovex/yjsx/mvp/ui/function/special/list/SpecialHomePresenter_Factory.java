/*
 * Dagger factory that builds a SpecialHomePresenter each time get is called. It pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from its three providers at that
 * moment. The constructor only stores the providers and resolves nothing. create is the static way
 * to obtain a factory for a given view type V.
 */
package com.solrovex.yjsx.mvp.ui.function.special.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialHomePresenter_Factory<V extends SpecialHomeMvpView>
    implements Factory<SpecialHomePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SpecialHomePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SpecialHomePresenter<V> get() {
    // Providers are resolved in constructor-argument order on every call, and a new presenter is
    // returned each time.
    return new SpecialHomePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SpecialHomeMvpView> SpecialHomePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SpecialHomePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
