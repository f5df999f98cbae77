/*
 * Dagger members injector that fills MyCouponActivity's mPresenter from a provider. injectMembers
 * takes one presenter from the provider on each call and hands it to the static setter.
 */
package com.solrovex.yjsx.mvp.ui.function.coupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponActivity_MembersInjector implements MembersInjector<MyCouponActivity> {
  private final Provider<MyCouponMvpPresenter<MyCouponMvpView>> mPresenterProvider;

  public MyCouponActivity_MembersInjector(
      Provider<MyCouponMvpPresenter<MyCouponMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCouponActivity> create(
      Provider<MyCouponMvpPresenter<MyCouponMvpView>> mPresenterProvider) {
    return new MyCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCouponActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyCouponActivity instance,
      MyCouponMvpPresenter<MyCouponMvpView> mPresenter) {
    // A plain field write from the same package, which is why mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
