/*
 * Sets the presenter field of an InfoActivity from a Provider. injectMembers asks the provider for
 * a value on each call and hands it to injectMPresenter, which writes the package-private field
 * directly.
 */
package com.solrovex.yjsx.mvp.ui.main.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoMvpPresenter<InfoMvpView>> mPresenterProvider;

  public InfoActivity_MembersInjector(Provider<InfoMvpPresenter<InfoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoActivity> create(
      Provider<InfoMvpPresenter<InfoMvpView>> mPresenterProvider) {
    return new InfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a presenter obtained without the provider can be assigned the same way.
   */
  public static void injectMPresenter(
      InfoActivity instance, InfoMvpPresenter<InfoMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
