/*
 * Dagger injector that fills UpdateEmailDialog's mPresenter. injectMembers takes a fresh value
 * from the provider on each call. injectMPresenter assigns a presenter the caller already holds.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateEmailDialog_MembersInjector implements MembersInjector<UpdateEmailDialog> {
  private final Provider<EmailMvpPresenter<EmailMvpView>> mPresenterProvider;

  public UpdateEmailDialog_MembersInjector(
      Provider<EmailMvpPresenter<EmailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateEmailDialog> create(
      Provider<EmailMvpPresenter<EmailMvpView>> mPresenterProvider) {
    return new UpdateEmailDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateEmailDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      UpdateEmailDialog instance, EmailMvpPresenter<EmailMvpView> mPresenter) {
    // This direct write works because mPresenter is package-private and both classes share the
    // package.
    instance.mPresenter = mPresenter;
  }
}
