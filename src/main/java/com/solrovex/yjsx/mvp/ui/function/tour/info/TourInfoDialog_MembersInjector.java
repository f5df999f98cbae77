/*
 * Puts a TourDialogMvpPresenter into a TourInfoDialog's mPresenter field. injectMembers takes one
 * presenter from the provider it holds and hands it to the static injectMPresenter, which writes
 * the field directly because both classes are in the same package.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourInfoDialog_MembersInjector implements MembersInjector<TourInfoDialog> {
  private final Provider<TourDialogMvpPresenter<TourDialogMvpView>> mPresenterProvider;

  public TourInfoDialog_MembersInjector(
      Provider<TourDialogMvpPresenter<TourDialogMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TourInfoDialog> create(
      Provider<TourDialogMvpPresenter<TourDialogMvpView>> mPresenterProvider) {
    return new TourInfoDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TourInfoDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so that a caller which already has a presenter can set the field without going through
   * a provider.
   */
  public static void injectMPresenter(
      TourInfoDialog instance, TourDialogMvpPresenter<TourDialogMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
