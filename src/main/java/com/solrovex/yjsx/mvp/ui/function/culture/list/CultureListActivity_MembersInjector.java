/*
 * Dagger members injector that sets CultureListActivity's mPresenter. injectMembers takes one
 * presenter from the provider per call and assigns it through the static helper.
 */
package com.solrovex.yjsx.mvp.ui.function.culture.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CultureListActivity_MembersInjector
    implements MembersInjector<CultureListActivity> {
  private final Provider<CultureListMvpPresenter<CultureListMvpView>> mPresenterProvider;

  public CultureListActivity_MembersInjector(
      Provider<CultureListMvpPresenter<CultureListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CultureListActivity> create(
      Provider<CultureListMvpPresenter<CultureListMvpView>> mPresenterProvider) {
    return new CultureListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CultureListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CultureListActivity instance,
      CultureListMvpPresenter<CultureListMvpView> mPresenter) {
    // Direct field assignment from the same package, so mPresenter must stay non-private.
    instance.mPresenter = mPresenter;
  }
}
