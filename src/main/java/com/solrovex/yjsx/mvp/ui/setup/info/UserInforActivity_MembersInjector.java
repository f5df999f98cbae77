/*
 * Fills the presenter field of UserInforActivity when Dagger injects it. injectMembers takes one
 * presenter from the provider on each call and passes it to the static injectMPresenter, which
 * assigns the package-private field directly; the field must stay visible to this package for that
 * assignment to compile.
 */
package com.solrovex.yjsx.mvp.ui.setup.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInforActivity_MembersInjector
    implements MembersInjector<UserInforActivity> {
  private final Provider<UserInfoMvpPresenter<UserInfoMvpView>> mPresenterProvider;

  public UserInforActivity_MembersInjector(
      Provider<UserInfoMvpPresenter<UserInfoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInforActivity> create(
      Provider<UserInfoMvpPresenter<UserInfoMvpView>> mPresenterProvider) {
    return new UserInforActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInforActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      UserInforActivity instance,
      UserInfoMvpPresenter<UserInfoMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
