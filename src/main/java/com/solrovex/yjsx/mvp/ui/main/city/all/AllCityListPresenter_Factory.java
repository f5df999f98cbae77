/*
 * Builds an AllCityListPresenter from three providers. get pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable and passes them to the presenter's constructor, and
 * create is a static shorthand for this class's constructor. The type parameter V only carries the
 * view type through; nothing here depends on it.
 */
package com.solrovex.yjsx.mvp.ui.main.city.all;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AllCityListPresenter_Factory<V extends AllCityListMvpView>
    implements Factory<AllCityListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AllCityListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AllCityListPresenter<V> get() {
    // A new presenter is constructed on every get; this class keeps no instance, so any sharing
    // depends on the providers and on how the component uses this factory.
    return new AllCityListPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends AllCityListMvpView> AllCityListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AllCityListPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
