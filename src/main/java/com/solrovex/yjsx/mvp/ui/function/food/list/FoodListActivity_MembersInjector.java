/*
 * Dagger member injector for the list screen: it holds a presenter provider, and injectMembers
 * takes one presenter from it and stores it in the activity's package-visible mPresenter field.
 */
package com.solrovex.yjsx.mvp.ui.function.food.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodListActivity_MembersInjector implements MembersInjector<FoodListActivity> {
  private final Provider<FoodListMvpPresenter<FoodListMvpView>> mPresenterProvider;

  public FoodListActivity_MembersInjector(
      Provider<FoodListMvpPresenter<FoodListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoodListActivity> create(
      Provider<FoodListMvpPresenter<FoodListMvpView>> mPresenterProvider) {
    return new FoodListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoodListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FoodListActivity instance,
      FoodListMvpPresenter<FoodListMvpView> mPresenter) {
    // Direct field assignment, which works because the field is not private and this class shares
    // the activity's package.
    instance.mPresenter = mPresenter;
  }
}
