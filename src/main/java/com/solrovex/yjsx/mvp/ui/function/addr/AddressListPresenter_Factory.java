/*
 * Builds an AddressListPresenter on each get call, taking a DataManager, SchedulerProvider and
 * CompositeDisposable from three providers at that moment and passing them to the presenter's
 * constructor. create is a static shortcut to the constructor that also fixes the view type
 * parameter V. Each presenter receives whatever its providers return, so whether two presenters
 * share a DataManager or CompositeDisposable depends on how those providers are scoped.
 */
package com.solrovex.yjsx.mvp.ui.function.addr;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddressListPresenter_Factory<V extends AddressListMvpView>
    implements Factory<AddressListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddressListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {

    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddressListPresenter<V> get() {

    return new AddressListPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AddressListMvpView> AddressListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddressListPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
