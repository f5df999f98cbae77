/*
 * Builds ImagePagePresenter instances for dependency injection. It keeps one provider for each
 * constructor argument. On every get call it takes a value from each provider and passes them in
 * the constructor's order: data manager, scheduler provider, disposable container. The static
 * create method is a shorthand for the constructor.
 */
package com.solrovex.yjsx.mvp.ui.main.index.page;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ImagePagePresenter_Factory<V extends ImagePageMvpView> implements Factory<ImagePagePresenter<V>> {
  /**
   * Providers are stored instead of their values, so each lookup happens when get is called.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ImagePagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ImagePagePresenter<V> get() {
    // Each get builds a new presenter from whatever the three providers return at that moment.
    return new ImagePagePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ImagePageMvpView> ImagePagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ImagePagePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
