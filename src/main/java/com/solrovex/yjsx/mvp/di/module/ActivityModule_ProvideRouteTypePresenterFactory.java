/*
 * Provides the route-type presenter under RouteTypeMvpPresenter. get fetches a concrete
 * RouteTypePresenter from its provider, passes it to the ActivityModule method and returns the
 * value only when it is non-null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Being a Factory, it can be passed where a javax.inject.Provider of the interface is expected.
 */
public final class ActivityModule_ProvideRouteTypePresenterFactory
    implements Factory<RouteTypeMvpPresenter<RouteTypeMvpView>> {
  private final ActivityModule module;

  private final Provider<RouteTypePresenter<RouteTypeMvpView>> presenterProvider;

  public ActivityModule_ProvideRouteTypePresenterFactory(
      ActivityModule module, Provider<RouteTypePresenter<RouteTypeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is stored between calls, so each one consults presenterProvider and the module again.
   */
  @Override
  public RouteTypeMvpPresenter<RouteTypeMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRouteTypePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRouteTypePresenterFactory create(
      ActivityModule module, Provider<RouteTypePresenter<RouteTypeMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRouteTypePresenterFactory(module, presenterProvider);
  }

  /**
   * Takes the presenter directly instead of via a provider, with the same NullPointerException on
   * a null return.
   */
  public static RouteTypeMvpPresenter<RouteTypeMvpView> proxyProvideRouteTypePresenter(
      ActivityModule instance, RouteTypePresenter<RouteTypeMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRouteTypePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
