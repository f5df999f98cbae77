/*
 * Sets the activity's mPresenter field from a Provider. create and the constructor only store the
 * provider. injectMembers pulls a presenter from it on each call and writes it straight into the
 * field, which must therefore not be private.
 */
package com.solrovex.yjsx.mvp.ui.common.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSearchListActivity_MembersInjector
    implements MembersInjector<AllSearchListActivity> {
  private final Provider<AllSearchMvpPresenter<AllSearchMvpView>> mPresenterProvider;

  public AllSearchListActivity_MembersInjector(
      Provider<AllSearchMvpPresenter<AllSearchMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllSearchListActivity> create(
      Provider<AllSearchMvpPresenter<AllSearchMvpView>> mPresenterProvider) {
    return new AllSearchListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllSearchListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AllSearchListActivity instance, AllSearchMvpPresenter<AllSearchMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
