/*
 * Supplies the SxOtherList presenter. get() takes an SxOtherListPresenter from presenterProvider,
 * passes it to the module's provideSxOtherListPresenter, and returns the result as the
 * SxOtherListMvpPresenter interface. A null from the module throws a NullPointerException with the
 * message below instead of being injected.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListMvpView;
import com.solrovex.yjsx.mvp.ui.function.list.other.SxOtherListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSxOtherListPresenterFactory
    implements Factory<SxOtherListMvpPresenter<SxOtherListMvpView>> {
  private final ActivityModule module;

  private final Provider<SxOtherListPresenter<SxOtherListMvpView>> presenterProvider;

  public ActivityModule_ProvideSxOtherListPresenterFactory(
      ActivityModule module, Provider<SxOtherListPresenter<SxOtherListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No instance is kept, so repeated calls fetch from the provider and call the module each time.
   */
  @Override
  public SxOtherListMvpPresenter<SxOtherListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSxOtherListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSxOtherListPresenterFactory create(
      ActivityModule module, Provider<SxOtherListPresenter<SxOtherListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSxOtherListPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes the module and presenter as plain arguments, so no Provider is needed, and applies the
   * same null check.
   */
  public static SxOtherListMvpPresenter<SxOtherListMvpView> proxyProvideSxOtherListPresenter(
      ActivityModule instance, SxOtherListPresenter<SxOtherListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSxOtherListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
