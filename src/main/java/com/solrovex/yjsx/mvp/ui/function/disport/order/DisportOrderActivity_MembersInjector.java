/*
 * Sets the mPresenter field of DisportOrderActivity from a provider during injection.
 * injectMembers fetches one presenter per call and hands it to the static injectMPresenter, which
 * writes the field directly. For that assignment to compile, the field must stay non-private and
 * in the same package.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisportOrderActivity_MembersInjector implements MembersInjector<DisportOrderActivity> {
  private final Provider<DisportOrderMvpPresenter<DisportOrderMvpView>> mPresenterProvider;

  public DisportOrderActivity_MembersInjector(
      Provider<DisportOrderMvpPresenter<DisportOrderMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DisportOrderActivity> create(
      Provider<DisportOrderMvpPresenter<DisportOrderMvpView>> mPresenterProvider) {
    return new DisportOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DisportOrderActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DisportOrderActivity instance, DisportOrderMvpPresenter<DisportOrderMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
