/*
 * Sets RouteEditActivity's package-visible presenter field. injectMembers asks the provider for a
 * value on each call and hands it to injectMPresenter, which assigns it.
 */
package com.solrovex.yjsx.mvp.ui.main.route.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteEditActivity_MembersInjector implements MembersInjector<RouteEditActivity> {
  private final Provider<RouteEditMvpPresenter<RouteEditMvpView>> mPresenterProvider;

  public RouteEditActivity_MembersInjector(
      Provider<RouteEditMvpPresenter<RouteEditMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteEditActivity> create(
      Provider<RouteEditMvpPresenter<RouteEditMvpView>> mPresenterProvider) {
    return new RouteEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteEditActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RouteEditActivity instance,
      RouteEditMvpPresenter<RouteEditMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
