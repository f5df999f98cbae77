/*
 * Supplies FoodProDetailMvpPresenter by asking the provider for a FoodProDetailPresenter and
 * returning whatever ActivityModule.provideFoodProDetailPresenter makes of it. The factory only
 * stores its module and provider, so the presenter's lifetime is decided by those two, not by this
 * class.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.food.pro.FoodProDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFoodProDetailPresenterFactory
    implements Factory<FoodProDetailMvpPresenter<FoodProDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Read on each get call; the constructor does not touch it.
   */
  private final Provider<FoodProDetailPresenter<FoodProDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideFoodProDetailPresenterFactory(
      ActivityModule module,
      Provider<FoodProDetailPresenter<FoodProDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A null from the module method throws NullPointerException with the message shown instead of
   * reaching the injection site.
   */
  @Override
  public FoodProDetailMvpPresenter<FoodProDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideFoodProDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFoodProDetailPresenterFactory create(
      ActivityModule module,
      Provider<FoodProDetailPresenter<FoodProDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFoodProDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module on a presenter already built, skipping the provider but keeping the null
   * check.
   */
  public static FoodProDetailMvpPresenter<FoodProDetailMvpView> proxyProvideFoodProDetailPresenter(
      ActivityModule instance, FoodProDetailPresenter<FoodProDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideFoodProDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
