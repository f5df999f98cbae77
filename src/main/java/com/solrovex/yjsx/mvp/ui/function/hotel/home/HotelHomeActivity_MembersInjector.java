/*
 * Writes HotelHomeActivity's presenter field: injectMembers takes a value from the provider on
 * each call and assigns it directly to the package-visible mPresenter, which is why that field
 * cannot be private.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelHomeActivity_MembersInjector
    implements MembersInjector<HotelHomeActivity> {
  private final Provider<HotelHomeMvpPresenter<HotelHomeMvpView>> mPresenterProvider;

  public HotelHomeActivity_MembersInjector(
      Provider<HotelHomeMvpPresenter<HotelHomeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotelHomeActivity> create(
      Provider<HotelHomeMvpPresenter<HotelHomeMvpView>> mPresenterProvider) {
    return new HotelHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotelHomeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A static entry point that assigns an already obtained presenter without going through the
   * provider.
   */
  public static void injectMPresenter(
      HotelHomeActivity instance, HotelHomeMvpPresenter<HotelHomeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
