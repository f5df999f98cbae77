/*
 * Dagger member injector that fills PasswordActivity.mPresenter: injectMembers asks the stored
 * provider for a presenter and assigns it through the static injectMPresenter.
 */
package com.solrovex.yjsx.mvp.ui.account.pwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<PasswordMvpPresenter<PasswordMvpView>> mPresenterProvider;

  public PasswordActivity_MembersInjector(
      Provider<PasswordMvpPresenter<PasswordMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<PasswordMvpPresenter<PasswordMvpView>> mPresenterProvider) {
    return new PasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on how the provider is
    // scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PasswordActivity instance, PasswordMvpPresenter<PasswordMvpView> mPresenter) {
    // A direct field write, which needs mPresenter to be visible in this package.
    instance.mPresenter = mPresenter;
  }
}
