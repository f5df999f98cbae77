/*
 * Builds InfoPresenter instances for dependency injection. It keeps one provider per constructor
 * argument. Each get call pulls a value from every provider and constructs a new presenter, so
 * this factory never caches an instance.
 */
package com.solrovex.yjsx.mvp.ui.main.info;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InfoPresenter_Factory<V extends InfoMvpView> implements Factory<InfoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InfoPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Arguments are pulled in constructor order: data manager, scheduler provider, then disposable
   * container.
   */
  @Override
  public InfoPresenter<V> get() {
    return new InfoPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static creator that is equivalent to the constructor; V is fixed by the caller's target type.
   */
  public static <V extends InfoMvpView> InfoPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InfoPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
