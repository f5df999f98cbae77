/*
 * Supplies SxScenicDetailPresenter instances for dependency injection. Every get() builds a new
 * presenter and pulls a fresh value from each of the three providers, so nothing is cached here.
 * create is a static shortcut for the constructor that keeps the generic view type.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SxScenicDetailPresenter_Factory<V extends SxScenicDetailMvpView>
    implements Factory<SxScenicDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SxScenicDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SxScenicDetailPresenter<V> get() {
    // The arguments are passed in the presenter constructor's order: data manager, schedulers,
    // disposable container.
    return new SxScenicDetailPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SxScenicDetailMvpView> SxScenicDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SxScenicDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
