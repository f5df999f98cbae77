/*
 * Creates a new RegisterPresenter on each get call, pulling the data manager, scheduler provider
 * and composite disposable from their providers at that moment. The static create method only
 * wraps the three providers, and no presenter is built until get is called.
 */
package com.solrovex.yjsx.mvp.ui.account.reg;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenter_Factory<V extends RegisterMvpView>
    implements Factory<RegisterPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterPresenter<V> get() {
    // Whether presenters share one CompositeDisposable depends on what its provider returns; a new
    // presenter object is made on every call.
    return new RegisterPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends RegisterMvpView> RegisterPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
