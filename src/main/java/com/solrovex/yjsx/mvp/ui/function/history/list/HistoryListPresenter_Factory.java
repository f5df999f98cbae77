/*
 * Creates HistoryListPresenter instances for Dagger from three providers, one per constructor
 * argument. Each get draws a value from every provider and constructs a new presenter, so sharing
 * of the data manager, scheduler provider or disposable container depends only on how those
 * providers are scoped. create is a static shorthand for the constructor that also fixes the view
 * type V.
 */
package com.solrovex.yjsx.mvp.ui.function.history.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HistoryListPresenter_Factory<V extends HistoryListMvpView>
    implements Factory<HistoryListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HistoryListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HistoryListPresenter<V> get() {
    // Nothing is cached here, so two get calls yield two presenters.
    return new HistoryListPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends HistoryListMvpView> HistoryListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HistoryListPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
