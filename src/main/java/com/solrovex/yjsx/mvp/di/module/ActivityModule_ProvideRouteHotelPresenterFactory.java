/*
 * Yields the RouteAddHotel presenter through its interface. The concrete presenter comes from the
 * stored provider, goes through ActivityModule.provideRouteHotelPresenter and is null-checked on
 * the way out. Construction only stores the two references, so nothing is resolved until get runs.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.hotel.RouteAddHotelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fits any place that takes a Provider of the interface type, as Factory extends
 * javax.inject.Provider.
 */
public final class ActivityModule_ProvideRouteHotelPresenterFactory
    implements Factory<RouteAddHotelMvpPresenter<RouteAddHotelMvpView>> {
  private final ActivityModule module;

  private final Provider<RouteAddHotelPresenter<RouteAddHotelMvpView>> presenterProvider;

  public ActivityModule_ProvideRouteHotelPresenterFactory(
      ActivityModule module,
      Provider<RouteAddHotelPresenter<RouteAddHotelMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RouteAddHotelMvpPresenter<RouteAddHotelMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRouteHotelPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper, identical in effect to calling the constructor.
   */
  public static ActivityModule_ProvideRouteHotelPresenterFactory create(
      ActivityModule module,
      Provider<RouteAddHotelPresenter<RouteAddHotelMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRouteHotelPresenterFactory(module, presenterProvider);
  }

  /**
   * For callers already holding a presenter; the module method's result must be non-null or
   * NullPointerException is thrown.
   */
  public static RouteAddHotelMvpPresenter<RouteAddHotelMvpView> proxyProvideRouteHotelPresenter(
      ActivityModule instance, RouteAddHotelPresenter<RouteAddHotelMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRouteHotelPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
