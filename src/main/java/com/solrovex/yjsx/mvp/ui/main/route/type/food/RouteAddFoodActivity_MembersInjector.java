/*
 * Puts a presenter into RouteAddFoodActivity's mPresenter field. injectMembers asks the provider
 * for one presenter on each call and hands it to injectMPresenter, which assigns it. The field is
 * package-private, so this class has to stay in the activity's package for that assignment to
 * compile.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.food;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteAddFoodActivity_MembersInjector implements MembersInjector<RouteAddFoodActivity> {
  private final Provider<RouteAddFoodMvpPresenter<RouteAddFoodMvpView>> mPresenterProvider;

  public RouteAddFoodActivity_MembersInjector(
      Provider<RouteAddFoodMvpPresenter<RouteAddFoodMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteAddFoodActivity> create(
      Provider<RouteAddFoodMvpPresenter<RouteAddFoodMvpView>> mPresenterProvider) {
    return new RouteAddFoodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteAddFoodActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RouteAddFoodActivity instance, RouteAddFoodMvpPresenter<RouteAddFoodMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
