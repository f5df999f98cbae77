/*
 * Dagger MembersInjector that sets ScanCodeActivity.mPresenter to the concrete ScanCodePresenter,
 * not to its interface. injectMembers takes one presenter from the provider per call and writes it
 * straight to the field, so the field cannot be private.
 */
package com.solrovex.yjsx.mvp.ui.function.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeActivity_MembersInjector implements MembersInjector<ScanCodeActivity> {
  private final Provider<ScanCodePresenter<ScanCodeMvpView>> mPresenterProvider;

  public ScanCodeActivity_MembersInjector(
      Provider<ScanCodePresenter<ScanCodeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(
      Provider<ScanCodePresenter<ScanCodeMvpView>> mPresenterProvider) {
    return new ScanCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static form that assigns a given presenter without using a provider.
   */
  public static void injectMPresenter(ScanCodeActivity instance,
      ScanCodePresenter<ScanCodeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
