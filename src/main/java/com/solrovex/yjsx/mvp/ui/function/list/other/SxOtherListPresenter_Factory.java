/*
 * Builds an SxOtherListPresenter each time get() is called. At that moment it pulls a DataManager,
 * a SchedulerProvider and a CompositeDisposable from their providers. The static create method is
 * the other way to build this factory and takes the same three providers. V is chosen by the
 * caller and only types the presenter that is returned.
 */
package com.solrovex.yjsx.mvp.ui.function.list.other;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SxOtherListPresenter_Factory<V extends SxOtherListMvpView> implements Factory<SxOtherListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SxOtherListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SxOtherListPresenter<V> get() {
    // A new presenter is built on every call; whether its dependencies are shared between
    // presenters depends on how each provider is scoped.
    return new SxOtherListPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SxOtherListMvpView> SxOtherListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SxOtherListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
