/*
 * Fills the presenter field of MoreActivity from a provider, either through injectMembers or
 * directly through the static injectMPresenter.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<MoreMvpPresenter<MoreMvpView>> mPresenterProvider;

  public MoreActivity_MembersInjector(
      Provider<MoreMvpPresenter<MoreMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<MoreMvpPresenter<MoreMvpView>> mPresenterProvider) {
    return new MoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Fetches from the provider on each injection, so sharing between activities depends on that
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MoreActivity instance,
      MoreMvpPresenter<MoreMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
