/*
 * Dagger factory for MyCouponPresenter. Each get() builds a new presenter from whatever its three
 * providers return at that moment. create is a static wrapper around the constructor that keeps
 * the caller's view type V.
 */
package com.solrovex.yjsx.mvp.ui.function.coupon;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is only carried through to the returned presenter's type; nothing here depends on it.
 */
public final class MyCouponPresenter_Factory<V extends MyCouponMvpView>
    implements Factory<MyCouponPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyCouponPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyCouponPresenter<V> get() {
    // Nothing is cached here, so every call returns a new presenter; any sharing depends on what
    // the providers return.
    return new MyCouponPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MyCouponMvpView> MyCouponPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyCouponPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
