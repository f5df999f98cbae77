/*
 * Builds CollectPresenter instances for the Dagger graph from three providers. Each get() call
 * asks every provider for a value and constructs a new presenter, so whether the collaborators are
 * shared depends on how those providers are scoped. create is a static shortcut to the constructor
 * that lets the caller fix the view type V.
 */
package com.solrovex.yjsx.mvp.ui.function.collect;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CollectPresenter_Factory<V extends CollectMvpView> implements Factory<CollectPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CollectPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CollectPresenter<V> get() {
    // Arguments are passed in the constructor's order: data manager, scheduler provider, then
    // disposable container.
    return new CollectPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends CollectMvpView> CollectPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CollectPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
