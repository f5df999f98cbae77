/*
 * Sets RouteListActivity's presenter field from a provider. injectMembers asks the provider on
 * each call, and the static injectMPresenter assigns a given presenter directly to the
 * package-private field.
 */
package com.solrovex.yjsx.mvp.ui.main.route.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteListActivity_MembersInjector
    implements MembersInjector<RouteListActivity> {
  private final Provider<RouteListMvpPresenter<RouteListMvpView>> mPresenterProvider;

  public RouteListActivity_MembersInjector(
      Provider<RouteListMvpPresenter<RouteListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteListActivity> create(
      Provider<RouteListMvpPresenter<RouteListMvpView>> mPresenterProvider) {
    return new RouteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteListActivity instance) {
    // mPresenter stays null until this runs on the activity instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RouteListActivity instance, RouteListMvpPresenter<RouteListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
