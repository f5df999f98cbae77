/*
 * Provides MyCouponMvpPresenter<MyCouponMvpView> by calling
 * ActivityModule.provideMyCouponPresenter with a MyCouponPresenter obtained from
 * presenterProvider. Results pass through Preconditions.checkNotNull, so null never leaves the
 * factory; a NullPointerException with the fixed message is thrown instead.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponMvpView;
import com.solrovex.yjsx.mvp.ui.function.coupon.MyCouponPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCouponPresenterFactory
    implements Factory<MyCouponMvpPresenter<MyCouponMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted in get() only; constructing the factory creates no MyCouponPresenter.
   */
  private final Provider<MyCouponPresenter<MyCouponMvpView>> presenterProvider;

  public ActivityModule_ProvideMyCouponPresenterFactory(
      ActivityModule module, Provider<MyCouponPresenter<MyCouponMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is stored between calls, so each call repeats the provider lookup and the module call.
   */
  @Override
  public MyCouponMvpPresenter<MyCouponMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideMyCouponPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMyCouponPresenterFactory create(
      ActivityModule module, Provider<MyCouponPresenter<MyCouponMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMyCouponPresenterFactory(module, presenterProvider);
  }

  /**
   * Variant of get() that takes the module and a MyCouponPresenter as arguments, without
   * consulting any Provider.
   */
  public static MyCouponMvpPresenter<MyCouponMvpView> proxyProvideMyCouponPresenter(
      ActivityModule instance, MyCouponPresenter<MyCouponMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideMyCouponPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
