/*
 * Builds DisportOrderPresenter instances from three Providers. Each get call draws a value from
 * every provider and constructs a new presenter, so whether collaborators are shared between
 * presenters depends on how the providers are scoped. The static create method only wraps the
 * constructor, and the caller chooses the view type V.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.order;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DisportOrderPresenter_Factory<V extends DisportOrderMvpView>
    implements Factory<DisportOrderPresenter<V>> {
  /**
   * These providers are stored once and queried again on every get call.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DisportOrderPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DisportOrderPresenter<V> get() {
    return new DisportOrderPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends DisportOrderMvpView> DisportOrderPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DisportOrderPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
