/*
 * Builds a MallPresenter on each get() by taking one value from each of three Providers, in the
 * constructor's order: data manager, scheduler provider, composite disposable. The static create
 * is the wiring entry point. The factory holds only the providers, so whether the dependencies are
 * shared depends on what those providers return.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MallPresenter_Factory<V extends MallMvpView> implements Factory<MallPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MallPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MallPresenter<V> get() {
    // Each call asks every provider again and constructs a new presenter, so two get() calls yield
    // two distinct presenter instances.
    return new MallPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Generic in V, so one factory type serves any MallMvpView subtype without casts.
   */
  public static <V extends MallMvpView> MallPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MallPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
