/*
 * Builds the CultureTourMvpPresenter binding by asking its provider for a CultureTourPresenter and
 * handing it to ActivityModule.provideCultureTourPresenter. The factory holds only the module and
 * that provider, so any state lives in the objects they return.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourMvpView;
import com.solrovex.yjsx.mvp.ui.main.index.culture.CultureTourPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCultureTourPresenterFactory
    implements Factory<CultureTourMvpPresenter<CultureTourMvpView>> {
  /**
   * Module whose provideCultureTourPresenter picks the returned object; the same instance serves
   * each get call on this factory.
   */
  private final ActivityModule module;

  private final Provider<CultureTourPresenter<CultureTourMvpView>> presenterProvider;

  public ActivityModule_ProvideCultureTourPresenterFactory(
      ActivityModule module, Provider<CultureTourPresenter<CultureTourMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does a fresh provider lookup and module call per invocation; a null module result throws
   * NullPointerException with the message given.
   */
  @Override
  public CultureTourMvpPresenter<CultureTourMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideCultureTourPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideCultureTourPresenterFactory create(
      ActivityModule module, Provider<CultureTourPresenter<CultureTourMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCultureTourPresenterFactory(module, presenterProvider);
  }

  /**
   * Static path that needs a module instance and a ready presenter, with the same non-null rule.
   */
  public static CultureTourMvpPresenter<CultureTourMvpView> proxyProvideCultureTourPresenter(
      ActivityModule instance, CultureTourPresenter<CultureTourMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideCultureTourPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
