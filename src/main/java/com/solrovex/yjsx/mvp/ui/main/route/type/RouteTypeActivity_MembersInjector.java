/*
 * Puts a presenter into RouteTypeActivity's mPresenter field. injectMembers asks the provider for
 * one presenter on each call and hands it to injectMPresenter, which writes the field directly.
 * The field is package-private, so this class has to stay in the activity's package for that
 * assignment to compile.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteTypeActivity_MembersInjector implements MembersInjector<RouteTypeActivity> {
  private final Provider<RouteTypeMvpPresenter<RouteTypeMvpView>> mPresenterProvider;

  public RouteTypeActivity_MembersInjector(
      Provider<RouteTypeMvpPresenter<RouteTypeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteTypeActivity> create(
      Provider<RouteTypeMvpPresenter<RouteTypeMvpView>> mPresenterProvider) {
    return new RouteTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteTypeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RouteTypeActivity instance, RouteTypeMvpPresenter<RouteTypeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
