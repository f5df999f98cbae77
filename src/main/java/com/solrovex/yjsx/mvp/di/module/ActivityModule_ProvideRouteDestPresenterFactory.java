/*
 * Supplies the RouteDest presenter under its interface type. It takes the concrete presenter from
 * a provider on each call and passes it through the ActivityModule method.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.dest.RouteDestMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.dest.RouteDestMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.dest.RouteDestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRouteDestPresenterFactory
    implements Factory<RouteDestMvpPresenter<RouteDestMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get call. Whether that yields a fresh presenter or a shared one depends on
   * how this provider is scoped.
   */
  private final Provider<RouteDestPresenter<RouteDestMvpView>> presenterProvider;

  public ActivityModule_ProvideRouteDestPresenterFactory(
      ActivityModule module, Provider<RouteDestPresenter<RouteDestMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException carrying the
   * message below instead of returning it.
   */
  @Override
  public RouteDestMvpPresenter<RouteDestMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRouteDestPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRouteDestPresenterFactory create(
      ActivityModule module, Provider<RouteDestPresenter<RouteDestMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRouteDestPresenterFactory(module, presenterProvider);
  }

  /**
   * Static path for a caller that already holds the presenter; it applies the same null check as
   * get.
   */
  public static RouteDestMvpPresenter<RouteDestMvpView> proxyProvideRouteDestPresenter(
      ActivityModule instance, RouteDestPresenter<RouteDestMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRouteDestPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
