/*
 * Builds MorePresenter instances from three providers that it keeps from construction. Each get()
 * asks every provider for a value and constructs a new presenter, so whether collaborators are
 * shared depends on how those providers are scoped. The static create method builds the factory
 * with its view type parameter fixed by the caller.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MorePresenter_Factory<V extends MoreMvpView> implements Factory<MorePresenter<V>> {
  /**
   * Supplies the DataManager passed as the presenter's first constructor argument.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MorePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Nothing is cached here, so two calls give two separate presenters.
   */
  @Override
  public MorePresenter<V> get() {
    return new MorePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MoreMvpView> MorePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MorePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
