/*
 * Builds a new ScenicListPresenter on each get call from providers of the data manager, the
 * schedulers and the disposable container.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.list;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScenicListPresenter_Factory<V extends ScenicListMvpView>
    implements Factory<ScenicListPresenter<V>> {
  /**
   * Providers are kept rather than values, so each get asks them again.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ScenicListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ScenicListPresenter<V> get() {
    // A new presenter per call; nothing is cached between calls.
    return new ScenicListPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static creator. The type parameter is free because none of the providers depend on the view
   * type.
   */
  public static <V extends ScenicListMvpView> ScenicListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ScenicListPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
