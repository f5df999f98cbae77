/*
 * Builds InfoWebPresenter instances from three providers. Each get call pulls fresh values from
 * all three and returns a new presenter, and the factory keeps no cache of its own. The static
 * create method does the same as the constructor and also fixes the view type parameter.
 */
package com.solrovex.yjsx.mvp.ui.main.info.web;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InfoWebPresenter_Factory<V extends InfoWebMvpView> implements Factory<InfoWebPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InfoWebPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InfoWebPresenter<V> get() {
    // The arguments follow the presenter constructor's order: data manager, then scheduler
    // provider, then disposable container.
    return new InfoWebPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends InfoWebMvpView> InfoWebPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InfoWebPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
