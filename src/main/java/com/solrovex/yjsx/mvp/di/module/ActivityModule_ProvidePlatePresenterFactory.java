/*
 * Supplies PlateMvpPresenter<PlateMvpView> by handing a PlatePresenter, drawn from
 * presenterProvider, to ActivityModule.providePlatePresenter. The returned value is null-checked,
 * so a null provision fails with NullPointerException instead of being injected.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.palte.PlateMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.palte.PlateMvpView;
import com.solrovex.yjsx.mvp.ui.function.palte.PlatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePlatePresenterFactory
    implements Factory<PlateMvpPresenter<PlateMvpView>> {
  private final ActivityModule module;

  /**
   * Each get() call asks this Provider again, so whether PlatePresenter instances are shared or
   * fresh follows its scoping.
   */
  private final Provider<PlatePresenter<PlateMvpView>> presenterProvider;

  public ActivityModule_ProvidePlatePresenterFactory(
      ActivityModule module, Provider<PlatePresenter<PlateMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the module's result only when it is non-null; otherwise the message below goes into
   * the NullPointerException.
   */
  @Override
  public PlateMvpPresenter<PlateMvpView> get() {
    return Preconditions.checkNotNull(
        module.providePlatePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePlatePresenterFactory create(
      ActivityModule module, Provider<PlatePresenter<PlateMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePlatePresenterFactory(module, presenterProvider);
  }

  /**
   * Bypasses presenterProvider: the caller passes the PlatePresenter, and the same null check
   * applies.
   */
  public static PlateMvpPresenter<PlateMvpView> proxyProvidePlatePresenter(
      ActivityModule instance, PlatePresenter<PlateMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.providePlatePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
