/*
 * Resolves PasswordMvpPresenter<PasswordMvpView> from a PasswordPresenter. get() requests one from
 * presenterProvider, gives it to ActivityModule.providePasswordPresenter, and returns the result
 * after Preconditions.checkNotNull confirms it is present. A null return becomes
 * NullPointerException.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordMvpPresenter;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordMvpView;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePasswordPresenterFactory
    implements Factory<PasswordMvpPresenter<PasswordMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get() call; the factory holds no presenter of its own.
   */
  private final Provider<PasswordPresenter<PasswordMvpView>> presenterProvider;

  public ActivityModule_ProvidePasswordPresenterFactory(
      ActivityModule module, Provider<PasswordPresenter<PasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Exceptions from the provider propagate before the module method runs, and exceptions from the
   * module propagate before the null check.
   */
  @Override
  public PasswordMvpPresenter<PasswordMvpView> get() {
    return Preconditions.checkNotNull(
        module.providePasswordPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePasswordPresenterFactory create(
      ActivityModule module, Provider<PasswordPresenter<PasswordMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePasswordPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs providePasswordPresenter on a supplied module and PasswordPresenter, enforcing the same
   * non-null result as get().
   */
  public static PasswordMvpPresenter<PasswordMvpView> proxyProvidePasswordPresenter(
      ActivityModule instance, PasswordPresenter<PasswordMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.providePasswordPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
