/*
 * Binds the AdPager presenter through the module method named provideWelcomePresenter. get()
 * fetches an AdPagerPresenter from its provider and returns the module's result typed as
 * AdPagerMvpPresenter. create assembles the factory. The static proxy calls the module with a
 * presenter already held.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.ad.AdPagerMvpPresenter;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerMvpView;
import com.solrovex.yjsx.mvp.ui.ad.AdPagerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWelcomePresenterFactory implements Factory<AdPagerMvpPresenter<AdPagerMvpView>> {
  private final ActivityModule module;

  private final Provider<AdPagerPresenter<AdPagerMvpView>> presenterProvider;

  public ActivityModule_ProvideWelcomePresenterFactory(ActivityModule module,
      Provider<AdPagerPresenter<AdPagerMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdPagerMvpPresenter<AdPagerMvpView> get() {
    // The factory holds no presenter, so every get() calls the provider and the module again. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWelcomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideWelcomePresenterFactory create(ActivityModule module,
      Provider<AdPagerPresenter<AdPagerMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWelcomePresenterFactory(module, presenterProvider);
  }

  public static AdPagerMvpPresenter<AdPagerMvpView> proxyProvideWelcomePresenter(
      ActivityModule instance, AdPagerPresenter<AdPagerMvpView> presenter) {
    // Same module call and null rule, without going through the provider.
    return Preconditions.checkNotNull(
        instance.provideWelcomePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
