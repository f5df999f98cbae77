/*
 * Sets the activity's presenter field from a Provider. injectMembers draws one value per call and
 * passes it to the static injectMPresenter, which assigns the field directly. This works because
 * mPresenter is package-private and both classes share a package.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.pro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisportProDetailActivity_MembersInjector implements MembersInjector<DisportProDetailActivity> {
  private final Provider<DisportProDetailMvpPresenter<DisportProDetailMvpView>> mPresenterProvider;

  public DisportProDetailActivity_MembersInjector(
      Provider<DisportProDetailMvpPresenter<DisportProDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DisportProDetailActivity> create(
      Provider<DisportProDetailMvpPresenter<DisportProDetailMvpView>> mPresenterProvider) {
    return new DisportProDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DisportProDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DisportProDetailActivity instance,
      DisportProDetailMvpPresenter<DisportProDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
