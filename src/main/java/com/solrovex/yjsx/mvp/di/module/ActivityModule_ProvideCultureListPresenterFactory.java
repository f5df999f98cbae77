/*
 * Resolves CultureListMvpPresenter for Dagger: a CultureListPresenter is taken from the provider,
 * then ActivityModule.provideCultureListPresenter decides what to return under the interface type.
 * The instance factory and the static proxy share one rule: a null from the module fails fast.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListMvpView;
import com.solrovex.yjsx.mvp.ui.function.culture.list.CultureListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCultureListPresenterFactory
    implements Factory<CultureListMvpPresenter<CultureListMvpView>> {
  private final ActivityModule module;

  /**
   * Not read until get runs, so constructing this factory does not build a presenter.
   */
  private final Provider<CultureListPresenter<CultureListMvpView>> presenterProvider;

  public ActivityModule_ProvideCultureListPresenterFactory(
      ActivityModule module, Provider<CultureListPresenter<CultureListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is asked first, and its result is the sole argument to the module; the check then
   * throws NullPointerException rather than letting null reach the view.
   */
  @Override
  public CultureListMvpPresenter<CultureListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideCultureListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideCultureListPresenterFactory create(
      ActivityModule module, Provider<CultureListPresenter<CultureListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCultureListPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider and the factory object entirely, for a presenter already in hand.
   */
  public static CultureListMvpPresenter<CultureListMvpView> proxyProvideCultureListPresenter(
      ActivityModule instance, CultureListPresenter<CultureListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideCultureListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
