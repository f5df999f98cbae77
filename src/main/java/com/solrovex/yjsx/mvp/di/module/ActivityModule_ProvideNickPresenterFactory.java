/*
 * Hands out NickMvpPresenter<NickMvpView> by taking a NickPresenter from presenterProvider and
 * running it through ActivityModule.provideNickPresenter. A null result is turned into
 * NullPointerException.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNickPresenterFactory
    implements Factory<NickMvpPresenter<NickMvpView>> {
  private final ActivityModule module;

  private final Provider<NickPresenter<NickMvpView>> presenterProvider;

  /**
   * Stores the module and provider unchanged; neither is called until get() runs.
   */
  public ActivityModule_ProvideNickPresenterFactory(
      ActivityModule module, Provider<NickPresenter<NickMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The order is fixed: the NickPresenter must exist before provideNickPresenter can be called
   * with it.
   */
  @Override
  public NickMvpPresenter<NickMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideNickPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNickPresenterFactory create(
      ActivityModule module, Provider<NickPresenter<NickMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNickPresenterFactory(module, presenterProvider);
  }

  /**
   * Lets a caller that already holds a NickPresenter get the interface-typed presenter without a
   * Provider, behind the same null guard.
   */
  public static NickMvpPresenter<NickMvpView> proxyProvideNickPresenter(
      ActivityModule instance, NickPresenter<NickMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideNickPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
