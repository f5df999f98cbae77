/*
 * Builds a new AdPagerPresenter on each get call, taking a DataManager, SchedulerProvider and
 * CompositeDisposable from the three providers at that moment. Whether two presenters share any of
 * these depends only on what each provider returns. create is a static shortcut for the
 * constructor with the same three providers, and the type parameter fixes which view the presenter
 * serves.
 */
package com.solrovex.yjsx.mvp.ui.ad;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AdPagerPresenter_Factory<V extends AdPagerMvpView>
    implements Factory<AdPagerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AdPagerPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AdPagerPresenter<V> get() {
    return new AdPagerPresenter<>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends AdPagerMvpView> AdPagerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AdPagerPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
