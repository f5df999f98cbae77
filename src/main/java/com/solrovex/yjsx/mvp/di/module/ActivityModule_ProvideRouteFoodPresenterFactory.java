/*
 * Resolves the interface binding for the RouteAddFood presenter. get asks the provider for the
 * concrete RouteAddFoodPresenter, passes it to ActivityModule.provideRouteFoodPresenter and
 * returns the checked result. The static proxy does the same with a presenter supplied by the
 * caller.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.food.RouteAddFoodPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRouteFoodPresenterFactory
    implements Factory<RouteAddFoodMvpPresenter<RouteAddFoodMvpView>> {
  private final ActivityModule module;

  /**
   * Read anew on each get, so two calls share a presenter only if this provider returns the same
   * one.
   */
  private final Provider<RouteAddFoodPresenter<RouteAddFoodMvpView>> presenterProvider;

  public ActivityModule_ProvideRouteFoodPresenterFactory(
      ActivityModule module,
      Provider<RouteAddFoodPresenter<RouteAddFoodMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Argument evaluation calls presenterProvider.get before the module method; a null return from
   * the module raises NullPointerException with the message below.
   */
  @Override
  public RouteAddFoodMvpPresenter<RouteAddFoodMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRouteFoodPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRouteFoodPresenterFactory create(
      ActivityModule module,
      Provider<RouteAddFoodPresenter<RouteAddFoodMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRouteFoodPresenterFactory(module, presenterProvider);
  }

  public static RouteAddFoodMvpPresenter<RouteAddFoodMvpView> proxyProvideRouteFoodPresenter(
      ActivityModule instance, RouteAddFoodPresenter<RouteAddFoodMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRouteFoodPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
