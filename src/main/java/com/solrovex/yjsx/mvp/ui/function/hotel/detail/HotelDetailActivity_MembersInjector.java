/*
 * Dagger members injector for HotelDetailActivity that fills its mPresenter field. injectMembers
 * takes a presenter from the stored Provider on each call and hands it to the static
 * injectMPresenter, which writes the package-visible field directly.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDetailActivity_MembersInjector
    implements MembersInjector<HotelDetailActivity> {
  private final Provider<HotelDetailMvpPresenter<HotelDetailMvpView>> mPresenterProvider;

  public HotelDetailActivity_MembersInjector(
      Provider<HotelDetailMvpPresenter<HotelDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotelDetailActivity> create(
      Provider<HotelDetailMvpPresenter<HotelDetailMvpView>> mPresenterProvider) {
    return new HotelDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotelDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      HotelDetailActivity instance, HotelDetailMvpPresenter<HotelDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
