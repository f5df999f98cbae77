/*
 * Adapts ActivityModule's provideAboutPresenter method to a Factory of
 * AboutMvpPresenter<AboutMvpView>. get() takes a concrete AboutPresenter from the injected
 * provider, hands it to the module, and returns the result only if it is non-null. create builds
 * the factory, and proxyProvideAboutPresenter runs the same null-checked call on a presenter
 * passed in directly.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.setup.about.AboutMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutMvpView;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAboutPresenterFactory
    implements Factory<AboutMvpPresenter<AboutMvpView>> {
  private final ActivityModule module;

  /**
   * Queried again on every get(), so whether callers share one presenter depends on how this
   * provider is scoped.
   */
  private final Provider<AboutPresenter<AboutMvpView>> presenterProvider;

  public ActivityModule_ProvideAboutPresenterFactory(
      ActivityModule module, Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboutMvpPresenter<AboutMvpView> get() {
    // A null from the module throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideAboutPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideAboutPresenterFactory create(
      ActivityModule module, Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAboutPresenterFactory(module, presenterProvider);
  }

  public static AboutMvpPresenter<AboutMvpView> proxyProvideAboutPresenter(
      ActivityModule instance, AboutPresenter<AboutMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAboutPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
