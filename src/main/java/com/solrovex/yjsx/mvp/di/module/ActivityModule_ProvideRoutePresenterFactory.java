/*
 * Supplies the top-level route presenter under RouteMvpPresenter by routing the concrete
 * RoutePresenter from a provider through ActivityModule.provideRoutePresenter. Both get and the
 * static proxy throw NullPointerException on a null result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.RouteMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.RouteMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.RoutePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRoutePresenterFactory
    implements Factory<RouteMvpPresenter<RouteMvpView>> {
  private final ActivityModule module;

  /**
   * Resolved lazily inside get rather than at construction time.
   */
  private final Provider<RoutePresenter<RouteMvpView>> presenterProvider;

  public ActivityModule_ProvideRoutePresenterFactory(
      ActivityModule module, Provider<RoutePresenter<RouteMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider call happens first as the argument; the module method then runs and its return
   * value is checked.
   */
  @Override
  public RouteMvpPresenter<RouteMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRoutePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the public constructor.
   */
  public static ActivityModule_ProvideRoutePresenterFactory create(
      ActivityModule module, Provider<RoutePresenter<RouteMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRoutePresenterFactory(module, presenterProvider);
  }

  /**
   * For a presenter already in hand; no provider is consulted.
   */
  public static RouteMvpPresenter<RouteMvpView> proxyProvideRoutePresenter(
      ActivityModule instance, RoutePresenter<RouteMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRoutePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
