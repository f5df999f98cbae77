/*
 * Dagger factory for the presenter. Each call to get builds a new StrategyListPresenter from the
 * current values of the three providers, so instances are not shared unless a scope elsewhere
 * caches them. The type parameter V lets the same factory produce a presenter for any view type
 * that extends StrategyListMvpView. create is a static shortcut to the constructor.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StrategyListPresenter_Factory<V extends StrategyListMvpView> implements Factory<StrategyListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StrategyListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StrategyListPresenter<V> get() {
    // Each provider is read at construction time, in the order the constructor takes its
    // arguments.
    return new StrategyListPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends StrategyListMvpView> StrategyListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StrategyListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
