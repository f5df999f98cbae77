/*
 * Builds MainWebPresenter instances for Dagger from three providers. get asks each provider for
 * its value and calls the injectable constructor, so each call creates a new presenter. create is
 * the static entry that wires a factory from the providers. The type parameter V only carries
 * through to the presenter's view type.
 */
package com.solrovex.yjsx.mvp.ui.main.web;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainWebPresenter_Factory<V extends MainWebMvpView> implements Factory<MainWebPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainWebPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainWebPresenter<V> get() {
    // Providers are read on every call rather than once in the constructor, so an unscoped
    // provider hands each presenter fresh dependencies.
    return new MainWebPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());}

  public static <V extends MainWebMvpView> MainWebPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainWebPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
