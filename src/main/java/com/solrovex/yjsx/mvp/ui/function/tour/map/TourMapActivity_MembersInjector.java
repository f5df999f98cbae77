/*
 * Sets TourMapActivity's presenter field from a Provider. injectMembers asks the provider for a
 * value on every call and hands it to injectMPresenter. injectMPresenter can also be called
 * directly with any presenter instance, and it writes the package-private field itself.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourMapActivity_MembersInjector implements MembersInjector<TourMapActivity> {
  /**
   * Whether successive get calls return the same presenter depends on the scope it is bound with.
   */
  private final Provider<TourMapMvpPresenter<TourMapMvpView>> mPresenterProvider;

  public TourMapActivity_MembersInjector(
      Provider<TourMapMvpPresenter<TourMapMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TourMapActivity> create(
      Provider<TourMapMvpPresenter<TourMapMvpView>> mPresenterProvider) {
    return new TourMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TourMapActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      TourMapActivity instance, TourMapMvpPresenter<TourMapMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
