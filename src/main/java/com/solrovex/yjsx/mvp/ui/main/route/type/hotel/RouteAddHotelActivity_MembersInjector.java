/*
 * Fills the activity's mPresenter field from a Provider. injectMembers asks the provider for a
 * value on every call, so whether two activities share one presenter depends on how that provider
 * is scoped. The static injectMPresenter lets a caller assign a presenter it already holds,
 * without a provider.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.hotel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteAddHotelActivity_MembersInjector implements
    MembersInjector<RouteAddHotelActivity> {
  private final Provider<RouteAddHotelMvpPresenter<RouteAddHotelMvpView>> mPresenterProvider;

  public RouteAddHotelActivity_MembersInjector(
      Provider<RouteAddHotelMvpPresenter<RouteAddHotelMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteAddHotelActivity> create(
      Provider<RouteAddHotelMvpPresenter<RouteAddHotelMvpView>> mPresenterProvider) {
    return new RouteAddHotelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteAddHotelActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RouteAddHotelActivity instance,
      RouteAddHotelMvpPresenter<RouteAddHotelMvpView> mPresenter) {
    // Direct assignment works only because mPresenter is package-private in the activity rather
    // than private.
    instance.mPresenter = mPresenter;
  }
}
