/*
 * Fills the presenter field of InfoWebFragment from a provider, either through injectMembers or
 * directly through the static injectMPresenter.
 */
package com.solrovex.yjsx.mvp.ui.main.info.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoWebFragment_MembersInjector implements MembersInjector<InfoWebFragment> {
  private final Provider<InfoWebMvpPresenter<InfoWebMvpView>> mPresenterProvider;

  public InfoWebFragment_MembersInjector(
      Provider<InfoWebMvpPresenter<InfoWebMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoWebFragment> create(
      Provider<InfoWebMvpPresenter<InfoWebMvpView>> mPresenterProvider) {
    return new InfoWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoWebFragment instance) {
    // Asks the provider on every call, so whether fragments share a presenter depends on that
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InfoWebFragment instance,
      InfoWebMvpPresenter<InfoWebMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
