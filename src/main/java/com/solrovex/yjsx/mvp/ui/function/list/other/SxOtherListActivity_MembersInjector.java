/*
 * Puts a presenter into the activity's package-private mPresenter field. injectMembers takes one
 * presenter from the provider on every call and hands it to the static injectMPresenter, which
 * assigns it directly.
 */
package com.solrovex.yjsx.mvp.ui.function.list.other;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SxOtherListActivity_MembersInjector implements MembersInjector<SxOtherListActivity> {
  private final Provider<SxOtherListMvpPresenter<SxOtherListMvpView>> mPresenterProvider;

  public SxOtherListActivity_MembersInjector(
      Provider<SxOtherListMvpPresenter<SxOtherListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SxOtherListActivity> create(
      Provider<SxOtherListMvpPresenter<SxOtherListMvpView>> mPresenterProvider) {
    return new SxOtherListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SxOtherListActivity instance) {
    // Whether get() returns a fresh presenter or a shared one depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SxOtherListActivity instance,
      SxOtherListMvpPresenter<SxOtherListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
