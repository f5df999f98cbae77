/*
 * Sets the activity's presenter field from a provider. injectMembers takes one presenter from the
 * provider on each call and hands it to injectMPresenter, which writes the package-visible field
 * directly. For that reason the field cannot be private.
 */
package com.solrovex.yjsx.mvp.ui.main.route.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteDetailActivity_MembersInjector implements MembersInjector<RouteDetailActivity> {
  private final Provider<RouteDetailMvpPresenter<RouteDetailMvpView>> mPresenterProvider;

  public RouteDetailActivity_MembersInjector(
      Provider<RouteDetailMvpPresenter<RouteDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteDetailActivity> create(
      Provider<RouteDetailMvpPresenter<RouteDetailMvpView>> mPresenterProvider) {
    return new RouteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RouteDetailActivity instance,
      RouteDetailMvpPresenter<RouteDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
