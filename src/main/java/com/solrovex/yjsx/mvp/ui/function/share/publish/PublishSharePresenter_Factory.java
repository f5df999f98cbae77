/*
 * Supplies PublishSharePresenter instances to Dagger. The factory holds providers for the data
 * manager, scheduler provider and disposable container, and each get() pulls one value from each
 * provider and constructs a new presenter. create is a static shortcut to the constructor and is
 * generic in the view type, so the same factory works for any PublishShareMvpView.
 */
package com.solrovex.yjsx.mvp.ui.function.share.publish;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PublishSharePresenter_Factory<V extends PublishShareMvpView>
    implements Factory<PublishSharePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PublishSharePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PublishSharePresenter<V> get() {
    // Nothing is cached here, so two calls to get() build two separate presenters.
    return new PublishSharePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PublishShareMvpView> PublishSharePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PublishSharePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
