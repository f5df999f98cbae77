/*
 * Sets ActiveActivity's presenter field from a provider. injectMembers asks the provider for a
 * presenter on each call and passes it to injectMPresenter, which writes the package-private field
 * directly.
 */
package com.solrovex.yjsx.mvp.ui.function.active;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveActivity_MembersInjector implements MembersInjector<ActiveActivity> {
  private final Provider<ActiveMvpPresenter<ActiveMvpView>> mPresenterProvider;

  public ActiveActivity_MembersInjector(
      Provider<ActiveMvpPresenter<ActiveMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActiveActivity> create(
      Provider<ActiveMvpPresenter<ActiveMvpView>> mPresenterProvider) {
    return new ActiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ActiveActivity instance, ActiveMvpPresenter<ActiveMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
