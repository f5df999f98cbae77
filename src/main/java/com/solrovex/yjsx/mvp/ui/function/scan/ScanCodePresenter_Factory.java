/*
 * Dagger Factory that creates a new ScanCodePresenter each time get() is called. It takes
 * DataManager, SchedulerProvider and CompositeDisposable from its providers at that moment.
 * Whether those values are shared between presenters depends on the providers' scopes.
 */
package com.solrovex.yjsx.mvp.ui.function.scan;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScanCodePresenter_Factory<V extends ScanCodeMvpView> implements Factory<ScanCodePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ScanCodePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ScanCodePresenter<V> get() {
    // Every call builds a new presenter rather than reusing one.
    return new ScanCodePresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that only stores the providers. No presenter exists until get() is called.
   */
  public static <V extends ScanCodeMvpView> ScanCodePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ScanCodePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
