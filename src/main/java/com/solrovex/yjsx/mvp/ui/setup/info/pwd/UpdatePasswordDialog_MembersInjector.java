/*
 * Fills the dialog's presenter field. injectMembers takes one presenter from the Provider given at
 * construction and passes it to the static injectMPresenter, which assigns the package-private
 * field directly. create is a static shortcut for the constructor, and each injectMembers call
 * asks the provider again.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.pwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordDialog_MembersInjector implements MembersInjector<UpdatePasswordDialog> {
  private final Provider<UpdatePwdMvpPresenter<UpdatePwdMvpView>> mPresenterProvider;

  public UpdatePasswordDialog_MembersInjector(
      Provider<UpdatePwdMvpPresenter<UpdatePwdMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePasswordDialog> create(
      Provider<UpdatePwdMvpPresenter<UpdatePwdMvpView>> mPresenterProvider) {
    return new UpdatePasswordDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpdatePasswordDialog instance,
      UpdatePwdMvpPresenter<UpdatePwdMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
