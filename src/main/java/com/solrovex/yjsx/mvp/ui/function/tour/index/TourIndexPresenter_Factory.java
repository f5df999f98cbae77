/*
 * Supplies TourIndexPresenter instances to Dagger. The three providers are stored at construction,
 * and get() pulls a DataManager, a SchedulerProvider and a CompositeDisposable from them and
 * passes them, in that order, to the presenter constructor.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TourIndexPresenter_Factory<V extends TourIndexMvpView>
    implements Factory<TourIndexPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TourIndexPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TourIndexPresenter<V> get() {
    return new TourIndexPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and lets the
   * caller fix the view type V.
   */
  public static <V extends TourIndexMvpView> TourIndexPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TourIndexPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
