/*
 * Builds the route-edit presenter for injection. get pulls the concrete presenter from its
 * provider, passes it to the module's provide method and checks that the returned value is
 * non-null before handing it back.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.edit.RouteEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRouteEditPresenterFactory
    implements Factory<RouteEditMvpPresenter<RouteEditMvpView>> {
  private final ActivityModule module;

  /**
   * Kept as a Provider rather than an instance so the concrete presenter is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<RouteEditPresenter<RouteEditMvpView>> presenterProvider;

  public ActivityModule_ProvideRouteEditPresenterFactory(
      ActivityModule module, Provider<RouteEditPresenter<RouteEditMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RouteEditMvpPresenter<RouteEditMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRouteEditPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRouteEditPresenterFactory create(
      ActivityModule module, Provider<RouteEditPresenter<RouteEditMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRouteEditPresenterFactory(module, presenterProvider);
  }

  /**
   * Direct form of get taking an explicit module and presenter; a null return throws
   * NullPointerException.
   */
  public static RouteEditMvpPresenter<RouteEditMvpView> proxyProvideRouteEditPresenter(
      ActivityModule instance, RouteEditPresenter<RouteEditMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRouteEditPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
