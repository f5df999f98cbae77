/*
 * Resolves FoodListMvpPresenter by fetching a FoodListPresenter from its provider and passing it
 * through ActivityModule.provideFoodListPresenter. get and the static proxy share the same module
 * call and the same refusal of a null result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListMvpView;
import com.solrovex.yjsx.mvp.ui.function.food.list.FoodListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFoodListPresenterFactory
    implements Factory<FoodListMvpPresenter<FoodListMvpView>> {
  /**
   * Module instance whose provideFoodListPresenter is invoked; stored once at construction.
   */
  private final ActivityModule module;

  private final Provider<FoodListPresenter<FoodListMvpView>> presenterProvider;

  public ActivityModule_ProvideFoodListPresenterFactory(
      ActivityModule module, Provider<FoodListPresenter<FoodListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No caching here: provider and module run on each call, and a null return throws
   * NullPointerException with this message.
   */
  @Override
  public FoodListMvpPresenter<FoodListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideFoodListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor that stores the two arguments unchanged.
   */
  public static ActivityModule_ProvideFoodListPresenterFactory create(
      ActivityModule module, Provider<FoodListPresenter<FoodListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFoodListPresenterFactory(module, presenterProvider);
  }

  public static FoodListMvpPresenter<FoodListMvpView> proxyProvideFoodListPresenter(
      ActivityModule instance, FoodListPresenter<FoodListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideFoodListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
