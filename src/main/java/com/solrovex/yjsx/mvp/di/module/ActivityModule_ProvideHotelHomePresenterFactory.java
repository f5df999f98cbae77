/*
 * Resolves HotelHomeMvpPresenter<HotelHomeMvpView> in two steps: it first obtains a
 * HotelHomePresenter from the Provider, then lets ActivityModule.provideHotelHomePresenter turn it
 * into the interface-typed result. A null from the module is never passed on; Preconditions throws
 * instead.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomeMvpView;
import com.solrovex.yjsx.mvp.ui.function.hotel.home.HotelHomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHotelHomePresenterFactory
    implements Factory<HotelHomeMvpPresenter<HotelHomeMvpView>> {
  private final ActivityModule module;

  private final Provider<HotelHomePresenter<HotelHomeMvpView>> presenterProvider;

  /**
   * Both references are kept final and used unchanged by every later get() call.
   */
  public ActivityModule_ProvideHotelHomePresenterFactory(
      ActivityModule module, Provider<HotelHomePresenter<HotelHomeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The order matters: presenterProvider.get() must complete before the module method can run, so
   * any exception from building the HotelHomePresenter comes out of this call.
   */
  @Override
  public HotelHomeMvpPresenter<HotelHomeMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideHotelHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideHotelHomePresenterFactory create(
      ActivityModule module, Provider<HotelHomePresenter<HotelHomeMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHotelHomePresenterFactory(module, presenterProvider);
  }

  /**
   * Same module call and null check as get(), but the caller supplies the HotelHomePresenter
   * directly.
   */
  public static HotelHomeMvpPresenter<HotelHomeMvpView> proxyProvideHotelHomePresenter(
      ActivityModule instance, HotelHomePresenter<HotelHomeMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHotelHomePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
