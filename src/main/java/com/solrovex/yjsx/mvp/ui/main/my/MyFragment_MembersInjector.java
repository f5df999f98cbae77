/*
 * Fills MyFragment's presenter field. injectMembers takes a fresh value from the provider on each
 * call and passes it to the static injectMPresenter, which writes the package-private field
 * directly.
 */
package com.solrovex.yjsx.mvp.ui.main.my;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyMvpPresenter<MyMvpView>> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<MyMvpPresenter<MyMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyMvpPresenter<MyMvpView>> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Can be called on its own to set the field without a provider; it has to live in the same
   * package because the field is not private.
   */
  public static void injectMPresenter(
      MyFragment instance, MyMvpPresenter<MyMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
