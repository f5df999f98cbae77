/*
 * Builds an InfoScenicPresenter from three providers: one for the data manager, one for the
 * scheduler provider and one for the composite disposable. get asks each provider again on every
 * call and constructs a new presenter, so whether those parts are shared depends on how the
 * providers are scoped. create is a static equivalent of the constructor, with the view type V
 * inferred where it is called.
 */
package com.solrovex.yjsx.mvp.ui.main.info.scenic;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InfoScenicPresenter_Factory<V extends InfoScenicMvpView>
    implements Factory<InfoScenicPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InfoScenicPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InfoScenicPresenter<V> get() {
    // The providers are passed in the same order as the presenter constructor's parameters.
    return new InfoScenicPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends InfoScenicMvpView> InfoScenicPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InfoScenicPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
