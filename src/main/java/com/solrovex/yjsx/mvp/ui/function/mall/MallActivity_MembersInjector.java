/*
 * Puts a presenter into a MallActivity: injectMembers fetches one from the provider on each call
 * and stores it through injectMPresenter, which assigns the package-visible mPresenter field
 * directly.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallActivity_MembersInjector implements MembersInjector<MallActivity> {
  private final Provider<MallMvpPresenter<MallMvpView>> mPresenterProvider;

  public MallActivity_MembersInjector(
      Provider<MallMvpPresenter<MallMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallActivity> create(
      Provider<MallMvpPresenter<MallMvpView>> mPresenterProvider) {
    return new MallActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallActivity instance) {
    // A new get() runs for every injected instance, so the provider decides whether presenters are
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MallActivity instance, MallMvpPresenter<MallMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
