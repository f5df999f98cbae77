/*
 * Puts a presenter into TourIndexActivity's package-private mPresenter field. injectMembers asks
 * the provider for a presenter on every call, while injectMPresenter lets a caller assign one
 * directly.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourIndexActivity_MembersInjector implements MembersInjector<TourIndexActivity> {
  private final Provider<TourIndexMvpPresenter<TourIndexMvpView>> mPresenterProvider;

  /**
   * The provider is stored as given and is only queried when injectMembers runs.
   */
  public TourIndexActivity_MembersInjector(
      Provider<TourIndexMvpPresenter<TourIndexMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TourIndexActivity> create(
      Provider<TourIndexMvpPresenter<TourIndexMvpView>> mPresenterProvider) {
    return new TourIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TourIndexActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class is in the activity's package.
   */
  public static void injectMPresenter(TourIndexActivity instance,
      TourIndexMvpPresenter<TourIndexMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
