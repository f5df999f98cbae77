/*
 * Assigns the injected presenter to the activity's mPresenter field. injectMembers reads the
 * provider once per call. The static injectMPresenter performs the actual field write, which is
 * why mPresenter must be non-private.
 */
package com.solrovex.yjsx.mvp.ui.main.route.dest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GZRouteAddDestActivity_MembersInjector
    implements MembersInjector<GZRouteAddDestActivity> {
  private final Provider<RouteDestMvpPresenter<RouteDestMvpView>> mPresenterProvider;

  public GZRouteAddDestActivity_MembersInjector(
      Provider<RouteDestMvpPresenter<RouteDestMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GZRouteAddDestActivity> create(
      Provider<RouteDestMvpPresenter<RouteDestMvpView>> mPresenterProvider) {
    return new GZRouteAddDestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GZRouteAddDestActivity instance) {
    // A fresh provider read happens on each injection, so each injected activity gets whatever
    // instance the provider yields at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      GZRouteAddDestActivity instance,
      RouteDestMvpPresenter<RouteDestMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
