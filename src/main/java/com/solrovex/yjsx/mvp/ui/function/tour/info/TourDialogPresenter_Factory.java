/*
 * Supplies TourDialogPresenter instances to Dagger. Its providers are fixed at construction, and
 * each get() draws one value from each of them and passes the three values, in constructor order,
 * to a new presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.info;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TourDialogPresenter_Factory<V extends TourDialogMvpView>
    implements Factory<TourDialogPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TourDialogPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TourDialogPresenter<V> get() {
    // Nothing is cached: two calls give two presenters, and whether they share dependencies
    // depends only on what the providers return.
    return new TourDialogPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Same arguments and order as the constructor, with V chosen by the caller.
   */
  public static <V extends TourDialogMvpView> TourDialogPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TourDialogPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
