/*
 * Assigns the presenter into RouteFragment's package-private mPresenter field, which is why it
 * sits in the fragment's package. injectMembers pulls one presenter from the provider on each
 * call. The static injectMPresenter does the field write itself and accepts a presenter the caller
 * already holds.
 */
package com.solrovex.yjsx.mvp.ui.main.route;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteFragment_MembersInjector implements MembersInjector<RouteFragment> {
  private final Provider<RouteMvpPresenter<RouteMvpView>> mPresenterProvider;

  public RouteFragment_MembersInjector(Provider<RouteMvpPresenter<RouteMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteFragment> create(Provider<RouteMvpPresenter<RouteMvpView>> mPresenterProvider) {
    return new RouteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RouteFragment instance,
      RouteMvpPresenter<RouteMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
