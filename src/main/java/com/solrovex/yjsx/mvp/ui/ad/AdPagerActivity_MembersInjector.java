/*
 * Assigns the activity's presenter from a Provider. injectMembers takes one presenter from the
 * provider on each call and writes it straight into the package-visible mPresenter field, which is
 * why that field cannot be private.
 */
package com.solrovex.yjsx.mvp.ui.ad;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPagerActivity_MembersInjector
    implements MembersInjector<AdPagerActivity> {
  private final Provider<AdPagerMvpPresenter<AdPagerMvpView>> mPresenterProvider;

  public AdPagerActivity_MembersInjector(
      Provider<AdPagerMvpPresenter<AdPagerMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdPagerActivity> create(
      Provider<AdPagerMvpPresenter<AdPagerMvpView>> mPresenterProvider) {
    return new AdPagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdPagerActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AdPagerActivity instance, AdPagerMvpPresenter<AdPagerMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
