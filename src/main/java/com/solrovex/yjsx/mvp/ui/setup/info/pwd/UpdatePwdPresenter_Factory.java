/*
 * Creates a fresh UpdatePwdPresenter on every get call from the three providers it was built with.
 * create is a static shortcut for the constructor with the same three providers.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.pwd;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpdatePwdPresenter_Factory<V extends UpdatePwdMvpView> implements Factory<UpdatePwdPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdatePwdPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpdatePwdPresenter<V> get() {
    // The providers are asked at each get, not at construction. So every presenter gets whatever
    // data manager, scheduler provider and CompositeDisposable those providers return at that
    // time.
    return new UpdatePwdPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends UpdatePwdMvpView> UpdatePwdPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdatePwdPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
