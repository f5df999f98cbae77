/*
 * Dagger members injector for the activity. Each injectMembers call takes one presenter from the
 * provider and stores it, through injectMPresenter, in the activity's package-visible mPresenter
 * field. The activity needs this done before it calls onAttach on that field.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.scenic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteAddScenicActivity_MembersInjector
    implements MembersInjector<RouteAddScenicActivity> {
  private final Provider<RouteAddScenicMvpPresenter<RouteAddScenicMvpView>> mPresenterProvider;

  public RouteAddScenicActivity_MembersInjector(
      Provider<RouteAddScenicMvpPresenter<RouteAddScenicMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteAddScenicActivity> create(
      Provider<RouteAddScenicMvpPresenter<RouteAddScenicMvpView>> mPresenterProvider) {
    return new RouteAddScenicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteAddScenicActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RouteAddScenicActivity instance,
      RouteAddScenicMvpPresenter<RouteAddScenicMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
