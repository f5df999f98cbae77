/*
 * Sets the presenter field of an InfoDetailActivity. injectMembers asks the stored provider for a
 * presenter and hands it to the static injectMPresenter, which writes the package-private field
 * directly. This must happen before the activity calls onAttach on its presenter.
 */
package com.solrovex.yjsx.mvp.ui.main.info.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailActivity_MembersInjector
    implements MembersInjector<InfoDetailActivity> {
  private final Provider<InfoDetailMvpPresenter<InfoDetailMvpView>> mPresenterProvider;

  public InfoDetailActivity_MembersInjector(
      Provider<InfoDetailMvpPresenter<InfoDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoDetailActivity> create(
      Provider<InfoDetailMvpPresenter<InfoDetailMvpView>> mPresenterProvider) {
    return new InfoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      InfoDetailActivity instance, InfoDetailMvpPresenter<InfoDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
