/*
 * Builds AlarmPresenter instances from three providers. Each get call pulls a data manager, a
 * scheduler provider and a composite disposable from their providers and constructs a new
 * presenter, so whether these parts are shared depends on the providers alone. create is a static
 * shortcut to the constructor, and V only fixes the view type.
 */
package com.solrovex.yjsx.mvp.ui.function.service.alarm;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AlarmPresenter_Factory<V extends AlarmMvpView>
    implements Factory<AlarmPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AlarmPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AlarmPresenter<V> get() {
    // No instance is cached here, so repeated get calls yield distinct presenters.
    return new AlarmPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AlarmMvpView> AlarmPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AlarmPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
