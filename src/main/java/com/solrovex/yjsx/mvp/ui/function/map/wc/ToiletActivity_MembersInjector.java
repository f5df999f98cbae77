/*
 * Injects the presenter into ToiletActivity's package-visible mPresenter field. injectMembers
 * fetches one presenter from the Provider per call and hands it to injectMPresenter, which callers
 * can also use directly with an existing presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.map.wc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToiletActivity_MembersInjector implements MembersInjector<ToiletActivity> {
  private final Provider<ToiletMvpPresenter<ToiletMvpView>> mPresenterProvider;

  public ToiletActivity_MembersInjector(
      Provider<ToiletMvpPresenter<ToiletMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToiletActivity> create(
      Provider<ToiletMvpPresenter<ToiletMvpView>> mPresenterProvider) {
    return new ToiletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToiletActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ToiletActivity instance, ToiletMvpPresenter<ToiletMvpView> mPresenter) {
    // The field is assigned directly, so this class depends on mPresenter staying accessible
    // within the package.
    instance.mPresenter = mPresenter;
  }
}
