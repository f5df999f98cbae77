/*
 * Puts the scenic detail presenter into a ScenicDetailActivity's mPresenter field. The presenter
 * comes from the Provider given at construction, and injectMembers asks that provider for one
 * presenter on each call.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicDetailActivity_MembersInjector implements MembersInjector<ScenicDetailActivity> {
  private final Provider<ScenicDetailMvpPresenter<ScenicDetailMvpView>> mPresenterProvider;

  public ScenicDetailActivity_MembersInjector(Provider<ScenicDetailMvpPresenter<ScenicDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScenicDetailActivity> create(Provider<ScenicDetailMvpPresenter<ScenicDetailMvpView>> mPresenterProvider) {
    return new ScenicDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScenicDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field directly without going
   * through the provider.
   */
  public static void injectMPresenter(ScenicDetailActivity instance,
      ScenicDetailMvpPresenter<ScenicDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
