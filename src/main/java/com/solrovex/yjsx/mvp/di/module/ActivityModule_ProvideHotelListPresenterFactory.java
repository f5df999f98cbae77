/*
 * Produces HotelListMvpPresenter<HotelListMvpView> on demand by asking presenterProvider for a
 * HotelListPresenter and passing it to ActivityModule.provideHotelListPresenter. The returned
 * value is checked, so a null provision ends in NullPointerException with the message shown rather
 * than a null injection.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListMvpView;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHotelListPresenterFactory
    implements Factory<HotelListMvpPresenter<HotelListMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the HotelListPresenter argument. It is consulted only when get() runs, not at
   * construction.
   */
  private final Provider<HotelListPresenter<HotelListMvpView>> presenterProvider;

  public ActivityModule_ProvideHotelListPresenterFactory(
      ActivityModule module, Provider<HotelListPresenter<HotelListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached here, so two calls to get() run the provider and the module method twice
   * each.
   */
  @Override
  public HotelListMvpPresenter<HotelListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideHotelListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideHotelListPresenterFactory create(
      ActivityModule module, Provider<HotelListPresenter<HotelListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHotelListPresenterFactory(module, presenterProvider);
  }

  /**
   * Direct entry for callers that already hold a HotelListPresenter; the Provider field is not
   * involved.
   */
  public static HotelListMvpPresenter<HotelListMvpView> proxyProvideHotelListPresenter(
      ActivityModule instance, HotelListPresenter<HotelListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHotelListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
