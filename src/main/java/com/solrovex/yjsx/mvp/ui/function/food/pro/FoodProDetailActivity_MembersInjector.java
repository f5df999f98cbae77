/*
 * Fills the presenter field of a FoodProDetailActivity from a Provider. create wraps the provider;
 * injectMembers asks it for a presenter on each call and hands it to injectMPresenter, which
 * writes the field directly.
 */
package com.solrovex.yjsx.mvp.ui.function.food.pro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodProDetailActivity_MembersInjector
    implements MembersInjector<FoodProDetailActivity> {
  private final Provider<FoodProDetailMvpPresenter<FoodProDetailMvpView>> mPresenterProvider;

  public FoodProDetailActivity_MembersInjector(
      Provider<FoodProDetailMvpPresenter<FoodProDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoodProDetailActivity> create(
      Provider<FoodProDetailMvpPresenter<FoodProDetailMvpView>> mPresenterProvider) {
    return new FoodProDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoodProDetailActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether activities share
    // one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FoodProDetailActivity instance,
      FoodProDetailMvpPresenter<FoodProDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
