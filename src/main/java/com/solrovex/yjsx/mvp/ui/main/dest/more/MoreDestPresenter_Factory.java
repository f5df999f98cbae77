/*
 * Builds MoreDestPresenter instances for injection from three Providers. The factory keeps the
 * providers rather than their values, so each get call asks every provider again and returns a new
 * presenter. The constructor receives the DataManager, SchedulerProvider and CompositeDisposable
 * in that order.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.more;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MoreDestPresenter_Factory<V extends MoreDestMvpView> implements Factory<MoreDestPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MoreDestPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MoreDestPresenter<V> get() {
    return new MoreDestPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; the caller chooses the type
   * parameter V, and the presenter's view type follows it.
   */
  public static <V extends MoreDestMvpView> MoreDestPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MoreDestPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
