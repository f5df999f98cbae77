/*
 * Dagger factory that builds a StrategyDetailPresenter each time get is called. It resolves a
 * DataManager, a SchedulerProvider and a CompositeDisposable from its three providers at that
 * moment. The constructor only stores the providers. create is the static way to obtain a factory
 * typed for a given view V.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StrategyDetailPresenter_Factory<V extends StrategyDetailMvpView>
    implements Factory<StrategyDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StrategyDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StrategyDetailPresenter<V> get() {
    // A new presenter is returned on every call, with the providers resolved in
    // constructor-argument order.
    return new StrategyDetailPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends StrategyDetailMvpView> StrategyDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StrategyDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
