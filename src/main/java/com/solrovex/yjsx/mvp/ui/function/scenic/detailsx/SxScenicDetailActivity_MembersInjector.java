/*
 * Dagger members injector that sets the activity's mPresenter field, fetching a presenter from its
 * provider on each injectMembers call.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SxScenicDetailActivity_MembersInjector
    implements MembersInjector<SxScenicDetailActivity> {
  private final Provider<SxScenicDetailMvpPresenter<SxScenicDetailMvpView>> mPresenterProvider;

  public SxScenicDetailActivity_MembersInjector(
      Provider<SxScenicDetailMvpPresenter<SxScenicDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SxScenicDetailActivity> create(
      Provider<SxScenicDetailMvpPresenter<SxScenicDetailMvpView>> mPresenterProvider) {
    return new SxScenicDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SxScenicDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static entry point that assigns the field directly, which works because mPresenter is
   * package-private and this class is in the same package.
   */
  public static void injectMPresenter(SxScenicDetailActivity instance,
      SxScenicDetailMvpPresenter<SxScenicDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
