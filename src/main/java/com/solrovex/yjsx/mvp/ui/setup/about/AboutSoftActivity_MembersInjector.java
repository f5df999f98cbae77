/*
 * Sets the presenter field of AboutSoftActivity from a provider when Dagger injects the activity.
 * injectMembers fetches one presenter per call and hands it to injectMPresenter, which writes the
 * package-private field directly, so that field cannot become private without breaking this class.
 */
package com.solrovex.yjsx.mvp.ui.setup.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutSoftActivity_MembersInjector
    implements MembersInjector<AboutSoftActivity> {
  private final Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider;

  public AboutSoftActivity_MembersInjector(
      Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutSoftActivity> create(
      Provider<AboutMvpPresenter<AboutMvpView>> mPresenterProvider) {
    return new AboutSoftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutSoftActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AboutSoftActivity instance, AboutMvpPresenter<AboutMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
