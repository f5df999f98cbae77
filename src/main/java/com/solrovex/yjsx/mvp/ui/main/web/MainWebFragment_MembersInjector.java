/*
 * Supplies MainWebFragment's presenter for Dagger: create wraps a presenter provider, and
 * injectMembers asks it for a presenter and writes it into the fragment's package-private
 * mPresenter field through injectMPresenter.
 */
package com.solrovex.yjsx.mvp.ui.main.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainWebFragment_MembersInjector implements MembersInjector<MainWebFragment> {
  private final Provider<MainWebMvpPresenter<MainWebMvpView>> mPresenterProvider;

  public MainWebFragment_MembersInjector(
      Provider<MainWebMvpPresenter<MainWebMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainWebFragment> create(
      Provider<MainWebMvpPresenter<MainWebMvpView>> mPresenterProvider) {
    return new MainWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainWebFragment instance) {
    // Each call fetches from the provider, so whether the same presenter is reused depends on how
    // that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MainWebFragment instance, MainWebMvpPresenter<MainWebMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
