/*
 * Sets the presenter field of a HistoryListActivity. injectMembers gets a presenter from the held
 * provider on each call and passes it to injectMPresenter, which assigns the package-visible field
 * directly.
 */
package com.solrovex.yjsx.mvp.ui.function.history.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListActivity_MembersInjector implements MembersInjector<HistoryListActivity> {
  private final Provider<HistoryListMvpPresenter<HistoryListMvpView>> mPresenterProvider;

  public HistoryListActivity_MembersInjector(
      Provider<HistoryListMvpPresenter<HistoryListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryListActivity> create(
      Provider<HistoryListMvpPresenter<HistoryListMvpView>> mPresenterProvider) {
    return new HistoryListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryListActivity instance) {
    // The activity's onCreate depends on this running before it calls onAttach on the presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      HistoryListActivity instance,
      HistoryListMvpPresenter<HistoryListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
