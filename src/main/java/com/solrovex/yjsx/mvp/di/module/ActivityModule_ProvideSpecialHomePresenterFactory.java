/*
 * Puts the special-home presenter into the injection graph. get() asks presenterProvider for a
 * concrete SpecialHomePresenter and passes it to the module's provideSpecialHomePresenter. It
 * returns the result under the SpecialHomeMvpPresenter interface and throws at once if the module
 * returned null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomeMvpView;
import com.solrovex.yjsx.mvp.ui.function.special.list.SpecialHomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSpecialHomePresenterFactory
    implements Factory<SpecialHomeMvpPresenter<SpecialHomeMvpView>> {
  private final ActivityModule module;

  private final Provider<SpecialHomePresenter<SpecialHomeMvpView>> presenterProvider;

  public ActivityModule_ProvideSpecialHomePresenterFactory(
      ActivityModule module, Provider<SpecialHomePresenter<SpecialHomeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call asks presenterProvider again and calls the module again. This class keeps no result
   * of its own, so whether a presenter is reused depends only on the provider passed in.
   */
  @Override
  public SpecialHomeMvpPresenter<SpecialHomeMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSpecialHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSpecialHomePresenterFactory create(
      ActivityModule module, Provider<SpecialHomePresenter<SpecialHomeMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSpecialHomePresenterFactory(module, presenterProvider);
  }

  /**
   * Does the same null check as get(), but takes a module instance and an already-built presenter
   * directly, so a caller can skip the Provider step.
   */
  public static SpecialHomeMvpPresenter<SpecialHomeMvpView> proxyProvideSpecialHomePresenter(
      ActivityModule instance, SpecialHomePresenter<SpecialHomeMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSpecialHomePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
