/*
 * Assigns the activity's presenter field from a Provider. injectMembers takes one presenter from
 * the provider per call and passes it to the static injectMPresenter, which writes the
 * package-visible mPresenter field. This is why the field stays null until injection runs in
 * onCreate.
 */
package com.solrovex.yjsx.mvp.ui.main.city.gz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GZCityListActivity_MembersInjector implements MembersInjector<GZCityListActivity> {
  private final Provider<GZCityListMvpPresenter<GZCityListMvpView>> mPresenterProvider;

  public GZCityListActivity_MembersInjector(
      Provider<GZCityListMvpPresenter<GZCityListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GZCityListActivity> create(
      Provider<GZCityListMvpPresenter<GZCityListMvpView>> mPresenterProvider) {
    return new GZCityListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GZCityListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      GZCityListActivity instance, GZCityListMvpPresenter<GZCityListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
