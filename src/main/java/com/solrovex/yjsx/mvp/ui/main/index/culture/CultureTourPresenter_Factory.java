/*
 * Builds CultureTourPresenter instances for dependency injection. It keeps one provider for each
 * constructor argument. On every get call it takes a value from each provider and passes them in
 * the constructor's order: data manager, scheduler provider, disposable container. The static
 * create method is a shorthand for the constructor.
 */
package com.solrovex.yjsx.mvp.ui.main.index.culture;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CultureTourPresenter_Factory<V extends CultureTourMvpView> implements Factory<CultureTourPresenter<V>> {
  /**
   * Providers are stored instead of their values, so each lookup happens when get is called.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CultureTourPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CultureTourPresenter<V> get() {
    // Each get builds a new presenter from whatever the three providers return at that moment.
    return new CultureTourPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CultureTourMvpView> CultureTourPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CultureTourPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
