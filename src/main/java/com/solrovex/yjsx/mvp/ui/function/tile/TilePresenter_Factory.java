/*
 * Creates TilePresenter instances from three providers. Each get call asks every provider once and
 * passes the results to the constructor in the order data manager, schedulers, disposables.
 */
package com.solrovex.yjsx.mvp.ui.function.tile;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is left open so that a single factory class serves any view type extending TileMvpView.
 */
public final class TilePresenter_Factory<V extends TileMvpView>
    implements Factory<TilePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TilePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TilePresenter<V> get() {
    // Each call builds a new presenter, so sharing one presenter depends on how the injector
    // scopes this factory.
    return new TilePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static builder that only stores the providers; nothing is created until get is called.
   */
  public static <V extends TileMvpView> TilePresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TilePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
