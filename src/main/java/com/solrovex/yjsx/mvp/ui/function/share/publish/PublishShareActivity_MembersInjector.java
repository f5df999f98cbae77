/*
 * Lets Dagger fill the activity's presenter field: injectMembers pulls one presenter from the
 * provider and assigns it through injectMPresenter, which also works as a static way to set the
 * field directly.
 */
package com.solrovex.yjsx.mvp.ui.function.share.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishShareActivity_MembersInjector implements MembersInjector<PublishShareActivity> {
  private final Provider<PublishShareMvpPresenter<PublishShareMvpView>> mPresenterProvider;

  public PublishShareActivity_MembersInjector(
      Provider<PublishShareMvpPresenter<PublishShareMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishShareActivity> create(
      Provider<PublishShareMvpPresenter<PublishShareMvpView>> mPresenterProvider) {
    return new PublishShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishShareActivity instance) {
    // Calls get() once per injection; whether that returns a shared instance depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PublishShareActivity instance,
      PublishShareMvpPresenter<PublishShareMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
