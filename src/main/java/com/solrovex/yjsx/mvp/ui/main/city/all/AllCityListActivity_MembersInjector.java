/*
 * Sets the activity's presenter field from a provider. injectMembers fetches one presenter per
 * call and passes it to the static injectMPresenter, which assigns the package-visible mPresenter
 * field directly.
 */
package com.solrovex.yjsx.mvp.ui.main.city.all;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCityListActivity_MembersInjector
    implements MembersInjector<AllCityListActivity> {
  private final Provider<AllCityListMvpPresenter<AllCityListMvpView>> mPresenterProvider;

  public AllCityListActivity_MembersInjector(
      Provider<AllCityListMvpPresenter<AllCityListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllCityListActivity> create(
      Provider<AllCityListMvpPresenter<AllCityListMvpView>> mPresenterProvider) {
    return new AllCityListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllCityListActivity instance) {
    // get may return a fresh or a shared instance, depending on the provider; this class does not
    // cache it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AllCityListActivity instance,
      AllCityListMvpPresenter<AllCityListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
