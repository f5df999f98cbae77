/*
 * Dagger factory for PasswordPresenter: it holds providers for the data manager, scheduler
 * provider and composite disposable. Each get() call takes one value from each provider and builds
 * a new presenter. The static create method only wraps the three providers. The caller chooses V,
 * which fixes the view type the presenter accepts.
 */
package com.solrovex.yjsx.mvp.ui.account.pwd;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PasswordPresenter_Factory<V extends PasswordMvpView> implements Factory<PasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PasswordPresenter<V> get() {
    // Arguments follow the constructor's order: data manager, schedulers, disposables.
    return new PasswordPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PasswordMvpView> PasswordPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PasswordPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
