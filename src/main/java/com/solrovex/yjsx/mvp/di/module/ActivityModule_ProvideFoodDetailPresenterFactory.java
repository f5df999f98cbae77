/*
 * Produces the FoodDetailMvpPresenter binding from a FoodDetailPresenter: the provider supplies
 * the concrete presenter, and ActivityModule.provideFoodDetailPresenter turns it into the value
 * Dagger injects. The null check is the only logic the factory adds to that chain.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFoodDetailPresenterFactory
    implements Factory<FoodDetailMvpPresenter<FoodDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Queried inside get only; this class does not hold on to the presenter it yields.
   */
  private final Provider<FoodDetailPresenter<FoodDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideFoodDetailPresenterFactory(
      ActivityModule module, Provider<FoodDetailPresenter<FoodDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Two get calls mean two provider lookups and two module calls; a null from the module throws
   * NullPointerException with the message below.
   */
  @Override
  public FoodDetailMvpPresenter<FoodDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideFoodDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFoodDetailPresenterFactory create(
      ActivityModule module, Provider<FoodDetailPresenter<FoodDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFoodDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Bypasses the provider and works on a presenter passed in, under the same non-null rule.
   */
  public static FoodDetailMvpPresenter<FoodDetailMvpView> proxyProvideFoodDetailPresenter(
      ActivityModule instance, FoodDetailPresenter<FoodDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideFoodDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
