/*
 * Sets the activity's presenter field from a provider. injectMembers fetches one instance per call
 * and hands it to the static setter, which writes the package-private field directly.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.index;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicIndexActivity_MembersInjector implements MembersInjector<ScenicIndexActivity> {
  private final Provider<ScenicIndexMvpPresenter<ScenicIndexMvpView>> mPresenterProvider;

  public ScenicIndexActivity_MembersInjector(
      Provider<ScenicIndexMvpPresenter<ScenicIndexMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScenicIndexActivity> create(
      Provider<ScenicIndexMvpPresenter<ScenicIndexMvpView>> mPresenterProvider) {
    return new ScenicIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScenicIndexActivity instance) {
    // A new get call on every injection; whether it returns a shared instance depends on the
    // provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ScenicIndexActivity instance,
      ScenicIndexMvpPresenter<ScenicIndexMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
