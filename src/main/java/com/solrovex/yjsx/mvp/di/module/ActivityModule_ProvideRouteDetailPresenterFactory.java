/*
 * Exposes the route-detail presenter as its interface type, feeding
 * ActivityModule.provideRouteDetailPresenter with whatever instance the stored provider returns.
 * It holds no state beyond the module and provider given at construction.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable anywhere a Provider of the interface is needed, since Factory extends
 * javax.inject.Provider.
 */
public final class ActivityModule_ProvideRouteDetailPresenterFactory
    implements Factory<RouteDetailMvpPresenter<RouteDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<RouteDetailPresenter<RouteDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideRouteDetailPresenterFactory(
      ActivityModule module, Provider<RouteDetailPresenter<RouteDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call goes back to presenterProvider and the module, with nothing cached here; a null
   * result becomes a NullPointerException.
   */
  @Override
  public RouteDetailMvpPresenter<RouteDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRouteDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the public constructor.
   */
  public static ActivityModule_ProvideRouteDetailPresenterFactory create(
      ActivityModule module, Provider<RouteDetailPresenter<RouteDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRouteDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider and forwards the given presenter straight to the module, still rejecting
   * null.
   */
  public static RouteDetailMvpPresenter<RouteDetailMvpView> proxyProvideRouteDetailPresenter(
      ActivityModule instance, RouteDetailPresenter<RouteDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRouteDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
