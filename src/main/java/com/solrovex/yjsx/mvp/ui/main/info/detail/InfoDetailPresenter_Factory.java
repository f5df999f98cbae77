/*
 * Builds InfoDetailPresenter instances for dependency injection. It holds one provider per
 * constructor argument. Every get call takes a value from each provider and constructs a new
 * presenter, so no instance is cached here. The static create method gives the same kind of
 * factory as the constructor, with V fixed by the caller.
 */
package com.solrovex.yjsx.mvp.ui.main.info.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InfoDetailPresenter_Factory<V extends InfoDetailMvpView>
    implements Factory<InfoDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InfoDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Arguments are pulled in constructor order: data manager, scheduler provider, then disposable
   * container.
   */
  @Override
  public InfoDetailPresenter<V> get() {
    return new InfoDetailPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends InfoDetailMvpView> InfoDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InfoDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
