/*
 * Builds the HotelDetailMvpPresenter<HotelDetailMvpView> binding. get() fetches a
 * HotelDetailPresenter from presenterProvider, passes it through
 * ActivityModule.provideHotelDetailPresenter, and refuses a null return with a
 * NullPointerException.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHotelDetailPresenterFactory
    implements Factory<HotelDetailMvpPresenter<HotelDetailMvpView>> {
  /**
   * Module instance whose provideHotelDetailPresenter method decides what object is returned for
   * the interface type.
   */
  private final ActivityModule module;

  /**
   * Read on every get(), so each call may yield a fresh or a shared HotelDetailPresenter,
   * depending on the Provider's own scoping.
   */
  private final Provider<HotelDetailPresenter<HotelDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideHotelDetailPresenterFactory(
      ActivityModule module, Provider<HotelDetailPresenter<HotelDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HotelDetailMvpPresenter<HotelDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideHotelDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor. A null module or provider is not caught here and fails
   * only when get() runs.
   */
  public static ActivityModule_ProvideHotelDetailPresenterFactory create(
      ActivityModule module, Provider<HotelDetailPresenter<HotelDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHotelDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Lets code that already holds a HotelDetailPresenter obtain the interface-typed presenter
   * without a Provider, with the same non-null result as get().
   */
  public static HotelDetailMvpPresenter<HotelDetailMvpView> proxyProvideHotelDetailPresenter(
      ActivityModule instance, HotelDetailPresenter<HotelDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHotelDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
