/*
 * Dagger Factory that builds EditAddressPresenter instances from three providers: one for the data
 * manager, one for the scheduler provider and one for the composite disposable. The constructor
 * and the static create method only store the providers, and nothing is read from them until get
 * is called.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.edit;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditAddressPresenter_Factory<V extends EditAddressMvpView> implements Factory<EditAddressPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EditAddressPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call takes one value from every provider and constructs a new presenter around them, so
   * whether presenters share a data manager or disposable depends only on what those providers
   * return.
   */
  @Override
  public EditAddressPresenter<V> get() {
    return new EditAddressPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends EditAddressMvpView> EditAddressPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EditAddressPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
