/*
 * Sets the fragment's package-visible mPresenter field. injectMembers takes one presenter from the
 * Provider on each call and hands it to the static injectMPresenter, which can also be called
 * directly with an existing presenter.
 */
package com.solrovex.yjsx.mvp.ui.main.info.pager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GZInfoPagerFragment_MembersInjector implements MembersInjector<GZInfoPagerFragment> {
  private final Provider<InfoPagerMvpPresenter<InfoPagerMvpView>> mPresenterProvider;

  public GZInfoPagerFragment_MembersInjector(
      Provider<InfoPagerMvpPresenter<InfoPagerMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GZInfoPagerFragment> create(
      Provider<InfoPagerMvpPresenter<InfoPagerMvpView>> mPresenterProvider) {
    return new GZInfoPagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GZInfoPagerFragment instance) {
    // Each call asks the Provider again, so the instance depends on how that Provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GZInfoPagerFragment instance,
      InfoPagerMvpPresenter<InfoPagerMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
