/*
 * Builds InfoPagerPresenter instances for dependency injection. Each get call pulls the data
 * manager, scheduler provider and composite disposable from their Providers at that moment and
 * creates a new presenter. The static create method is the usual way to obtain the factory. V only
 * sets the generic view type of the presenter produced.
 */
package com.solrovex.yjsx.mvp.ui.main.info.pager;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InfoPagerPresenter_Factory<V extends InfoPagerMvpView> implements Factory<InfoPagerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InfoPagerPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InfoPagerPresenter<V> get() {
    // No caching happens here, so every call returns a separate presenter with whatever
    // dependencies the Providers give at that time.
    return new InfoPagerPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends InfoPagerMvpView> InfoPagerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InfoPagerPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
