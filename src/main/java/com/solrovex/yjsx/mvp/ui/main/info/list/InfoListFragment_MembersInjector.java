/*
 * Dagger member injection for the fragment. injectMembers takes a presenter from the provider on
 * each call and hands it to injectMPresenter, which assigns the fragment's mPresenter field
 * directly, so that field must stay visible within this package.
 */
package com.solrovex.yjsx.mvp.ui.main.info.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoListFragment_MembersInjector implements MembersInjector<InfoListFragment> {
  private final Provider<InfoListMvpPresenter<InfoListMvpView>> mPresenterProvider;

  public InfoListFragment_MembersInjector(
      Provider<InfoListMvpPresenter<InfoListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoListFragment> create(Provider<InfoListMvpPresenter<InfoListMvpView>> mPresenterProvider) {
    return new InfoListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InfoListFragment instance,
      InfoListMvpPresenter<InfoListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
