/*
 * Supplies the voice guide presenter. get() draws a VoicePresenter from presenterProvider, runs it
 * through ActivityModule.provideVoiceGuidePresenter, and returns it under the VoiceMvpPresenter
 * interface. create builds the factory. The static proxy performs the module call for a presenter
 * the caller passes in.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.voice.VoiceMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.voice.VoiceMvpView;
import com.solrovex.yjsx.mvp.ui.function.voice.VoicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideVoiceGuidePresenterFactory implements Factory<VoiceMvpPresenter<VoiceMvpView>> {
  private final ActivityModule module;

  private final Provider<VoicePresenter<VoiceMvpView>> presenterProvider;

  public ActivityModule_ProvideVoiceGuidePresenterFactory(ActivityModule module,
      Provider<VoicePresenter<VoiceMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VoiceMvpPresenter<VoiceMvpView> get() {
    // Each get() repeats both the provider lookup and the module call. A null from the module
    // becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideVoiceGuidePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideVoiceGuidePresenterFactory create(ActivityModule module,
      Provider<VoicePresenter<VoiceMvpView>> presenterProvider) {
    return new ActivityModule_ProvideVoiceGuidePresenterFactory(module, presenterProvider);
  }

  public static VoiceMvpPresenter<VoiceMvpView> proxyProvideVoiceGuidePresenter(
      ActivityModule instance, VoicePresenter<VoiceMvpView> presenter) {
    // The null check here guards the directly supplied path.
    return Preconditions.checkNotNull(
        instance.provideVoiceGuidePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
