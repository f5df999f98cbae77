/*
 * Sets the activity's presenter field from a Dagger provider. injectMembers asks the provider for
 * an instance on every call and assigns it through injectMPresenter.
 */
package com.solrovex.yjsx.mvp.ui.main.route.plan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GZRoutePlanActivity_MembersInjector implements MembersInjector<GZRoutePlanActivity> {
  private final Provider<RoutePlanMvpPresenter<RoutePlanMvpView>> mPresenterProvider;

  public GZRoutePlanActivity_MembersInjector(
      Provider<RoutePlanMvpPresenter<RoutePlanMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GZRoutePlanActivity> create(
      Provider<RoutePlanMvpPresenter<RoutePlanMvpView>> mPresenterProvider) {
    return new GZRoutePlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GZRoutePlanActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GZRoutePlanActivity instance,
      RoutePlanMvpPresenter<RoutePlanMvpView> mPresenter) {
    // Direct assignment works only because mPresenter is package-private and this class is in the
    // same package.
    instance.mPresenter = mPresenter;
  }
}
