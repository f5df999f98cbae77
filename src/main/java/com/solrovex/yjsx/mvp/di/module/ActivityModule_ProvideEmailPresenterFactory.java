/*
 * Supplies EmailMvpPresenter to Dagger by handing an EmailPresenter from the provider to
 * ActivityModule.provideEmailPresenter, returning the module's result only if it is non-null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.setup.info.email.EmailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.email.EmailMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.email.EmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEmailPresenterFactory
    implements Factory<EmailMvpPresenter<EmailMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted only from get, never from the constructor.
   */
  private final Provider<EmailPresenter<EmailMvpView>> presenterProvider;

  public ActivityModule_ProvideEmailPresenterFactory(
      ActivityModule module, Provider<EmailPresenter<EmailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call asks the provider anew and reruns the module method; a null result throws
   * NullPointerException with this message.
   */
  @Override
  public EmailMvpPresenter<EmailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideEmailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideEmailPresenterFactory create(
      ActivityModule module, Provider<EmailPresenter<EmailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideEmailPresenterFactory(module, presenterProvider);
  }

  /**
   * Same module call and check, for a caller that already has the presenter.
   */
  public static EmailMvpPresenter<EmailMvpView> proxyProvideEmailPresenter(
      ActivityModule instance, EmailPresenter<EmailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideEmailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
