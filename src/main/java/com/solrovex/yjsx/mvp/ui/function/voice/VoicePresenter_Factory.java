/*
 * Dagger factory that builds a VoicePresenter from three providers: get() asks each provider for a
 * data manager, a scheduler provider and a disposable container and passes them to the injected
 * constructor in that order.
 */
package com.solrovex.yjsx.mvp.ui.function.voice;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VoicePresenter_Factory<V extends VoiceMvpView> implements Factory<VoicePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public VoicePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public VoicePresenter<V> get() {
    // Creates a new presenter on every call; whether its dependencies are shared instances rests
    // on how each provider is bound.
    return new VoicePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static form of the constructor; the view type V is picked by the caller and not checked here.
   */
  public static <V extends VoiceMvpView> VoicePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new VoicePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
