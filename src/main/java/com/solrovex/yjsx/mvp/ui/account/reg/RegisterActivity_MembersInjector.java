/*
 * Sets the activity's package-visible mPresenter field from a presenter provider. injectMembers
 * asks the provider for a value on every call, and the static injectMPresenter assigns a given
 * presenter directly.
 */
package com.solrovex.yjsx.mvp.ui.account.reg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Whether this is a new or a shared presenter depends on the provider passed in.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RegisterActivity instance,
      RegisterMvpPresenter<RegisterMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
