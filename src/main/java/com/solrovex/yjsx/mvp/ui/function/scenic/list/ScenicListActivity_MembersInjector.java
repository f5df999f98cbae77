/*
 * Sets the list activity's presenter field. injectMembers takes one presenter from the provider
 * per call and passes it to the static setter, which writes the package-private field.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicListActivity_MembersInjector implements MembersInjector<ScenicListActivity> {
  private final Provider<ScenicListMvpPresenter<ScenicListMvpView>> mPresenterProvider;

  public ScenicListActivity_MembersInjector(
      Provider<ScenicListMvpPresenter<ScenicListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScenicListActivity> create(
      Provider<ScenicListMvpPresenter<ScenicListMvpView>> mPresenterProvider) {
    return new ScenicListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScenicListActivity instance) {
    // The provider is asked again on every injection rather than cached here.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ScenicListActivity instance,
      ScenicListMvpPresenter<ScenicListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
