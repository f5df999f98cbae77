/*
 * Builds a new ScenicIndexPresenter on each get call from three providers, for use by the
 * dependency container when the activity is injected.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.index;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScenicIndexPresenter_Factory<V extends ScenicIndexMvpView>
    implements Factory<ScenicIndexPresenter<V>> {
  /**
   * Providers are stored rather than values, so every get asks them again.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ScenicIndexPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ScenicIndexPresenter<V> get() {
    // Each call constructs a fresh presenter; this class keeps no instance between calls.
    return new ScenicIndexPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static creator. The type parameter lets one factory serve any view subtype, since none of the
   * providers depend on it.
   */
  public static <V extends ScenicIndexMvpView> ScenicIndexPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ScenicIndexPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
