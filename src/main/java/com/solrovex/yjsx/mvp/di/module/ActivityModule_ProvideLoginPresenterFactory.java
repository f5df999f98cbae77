/*
 * Obtains a LoginPresenter from the injected Provider and returns what
 * ActivityModule.provideLoginPresenter makes of it, typed as LoginMvpPresenter<LoginMvpView>. A
 * null from the module stops here with NullPointerException rather than reaching the requester.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.account.login.LoginMvpPresenter;
import com.solrovex.yjsx.mvp.ui.account.login.LoginMvpView;
import com.solrovex.yjsx.mvp.ui.account.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory
    implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  /**
   * Called inside get() and never in the constructor, so a LoginPresenter is requested only when a
   * LoginMvpPresenter is.
   */
  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider must yield a LoginPresenter first, because provideLoginPresenter needs it as its
   * argument.
   */
  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(
      ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * For callers that already hold a LoginPresenter; it bypasses presenterProvider but keeps the
   * null check.
   */
  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(
      ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
