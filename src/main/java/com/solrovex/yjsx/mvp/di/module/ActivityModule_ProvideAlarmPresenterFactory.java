/*
 * Produces the alarm presenter as an AlarmMvpPresenter: get() asks the provider for an
 * AlarmPresenter, passes it to ActivityModule.provideAlarmPresenter and rejects a null result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmMvpView;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state beyond the module and provider, so repeated get() calls return whatever the
 * provider and module return each time.
 */
public final class ActivityModule_ProvideAlarmPresenterFactory
    implements Factory<AlarmMvpPresenter<AlarmMvpView>> {
  private final ActivityModule module;

  private final Provider<AlarmPresenter<AlarmMvpView>> presenterProvider;

  public ActivityModule_ProvideAlarmPresenterFactory(
      ActivityModule module,
      Provider<AlarmPresenter<AlarmMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is read before the module method runs; a null result throws with the message
   * shown.
   */
  @Override
  public AlarmMvpPresenter<AlarmMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideAlarmPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only constructs a new factory; no caching is added here.
   */
  public static ActivityModule_ProvideAlarmPresenterFactory create(
      ActivityModule module,
      Provider<AlarmPresenter<AlarmMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAlarmPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form of get() for an existing module and presenter, with the same null rule.
   */
  public static AlarmMvpPresenter<AlarmMvpView> proxyProvideAlarmPresenter(
      ActivityModule instance, AlarmPresenter<AlarmMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAlarmPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
