/*
 * Fills the dialog's presenter field. injectMembers takes one presenter from the Provider given at
 * construction and passes it to the static injectMPresenter, which assigns the package-private
 * field directly.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.nick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickDialog_MembersInjector implements MembersInjector<NickDialog> {
  private final Provider<NickMvpPresenter<NickMvpView>> mPresenterProvider;

  public NickDialog_MembersInjector(Provider<NickMvpPresenter<NickMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NickDialog> create(
      Provider<NickMvpPresenter<NickMvpView>> mPresenterProvider) {
    return new NickDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NickDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NickDialog instance,
      NickMvpPresenter<NickMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
