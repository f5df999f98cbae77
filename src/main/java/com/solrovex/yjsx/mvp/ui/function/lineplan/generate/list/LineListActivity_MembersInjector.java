/*
 * Fills the activity's package-visible mPresenter field. injectMembers takes a value from the
 * provider on each call and passes it to injectMPresenter, which assigns the field directly, so
 * the field cannot become private or be renamed without changing this class.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineListActivity_MembersInjector
    implements MembersInjector<LineListActivity> {
  private final Provider<LineListMvpPresenter<LineListMvpView>> mPresenterProvider;

  public LineListActivity_MembersInjector(
      Provider<LineListMvpPresenter<LineListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LineListActivity> create(
      Provider<LineListMvpPresenter<LineListMvpView>> mPresenterProvider) {
    return new LineListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LineListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LineListActivity instance, LineListMvpPresenter<LineListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
