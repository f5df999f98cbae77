/*
 * Hands out the route-list presenter as its interface type. It runs the concrete presenter from a
 * provider through the ActivityModule method and refuses a null result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.list.RouteListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRouteListPresenterFactory
    implements Factory<RouteListMvpPresenter<RouteListMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter; it is called inside get, never in the constructor.
   */
  private final Provider<RouteListPresenter<RouteListMvpView>> presenterProvider;

  public ActivityModule_ProvideRouteListPresenterFactory(
      ActivityModule module, Provider<RouteListPresenter<RouteListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No caching here: each call repeats the provider lookup and the module call, and checkNotNull
   * turns a null into NullPointerException.
   */
  @Override
  public RouteListMvpPresenter<RouteListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRouteListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRouteListPresenterFactory create(
      ActivityModule module, Provider<RouteListPresenter<RouteListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRouteListPresenterFactory(module, presenterProvider);
  }

  /**
   * Same module call and null check as get, using a presenter passed in rather than one from
   * presenterProvider.
   */
  public static RouteListMvpPresenter<RouteListMvpView> proxyProvideRouteListPresenter(
      ActivityModule instance, RouteListPresenter<RouteListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRouteListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
