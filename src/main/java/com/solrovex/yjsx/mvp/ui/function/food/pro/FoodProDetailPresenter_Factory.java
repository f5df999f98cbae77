/*
 * Builds a FoodProDetailPresenter for Dagger. It holds one Provider per constructor argument, and
 * on each get it draws a data manager, scheduler provider and disposable container from them and
 * passes them to the constructor. The type parameter V only carries the view type through and does
 * not change what is built.
 */
package com.solrovex.yjsx.mvp.ui.function.food.pro;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FoodProDetailPresenter_Factory<V extends FoodProDetailMvpView>
    implements Factory<FoodProDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FoodProDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FoodProDetailPresenter<V> get() {
    // Each get builds a new presenter, and arguments are fetched in constructor order, so each
    // provider's scope decides whether those values are shared.
    return new FoodProDetailPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends FoodProDetailMvpView> FoodProDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FoodProDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
