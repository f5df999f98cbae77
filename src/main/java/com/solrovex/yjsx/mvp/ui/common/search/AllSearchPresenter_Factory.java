/*
 * Builds an AllSearchPresenter by implementing Dagger's Factory interface. The constructor stores
 * three providers. Each get call then pulls one value from each provider and passes them to the
 * presenter constructor in a fixed order: data manager, scheduler provider, composite disposable.
 * The static create method only forwards to the constructor, and it lets the caller choose the
 * view type V at the call site.
 */
package com.solrovex.yjsx.mvp.ui.common.search;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AllSearchPresenter_Factory<V extends AllSearchMvpView>
    implements Factory<AllSearchPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AllSearchPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call builds a new presenter, and nothing is cached here. Whether two presenters share a
   * dependency depends only on what each provider returns.
   */
  @Override
  public AllSearchPresenter<V> get() {
    return new AllSearchPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends AllSearchMvpView> AllSearchPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AllSearchPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
