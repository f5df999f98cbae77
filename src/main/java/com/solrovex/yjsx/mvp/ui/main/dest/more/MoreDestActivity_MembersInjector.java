/*
 * Sets MoreDestActivity's mPresenter from a Provider: injectMembers fetches one presenter from the
 * provider on each call and hands it to injectMPresenter, which assigns the field directly.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDestActivity_MembersInjector implements MembersInjector<MoreDestActivity> {
  private final Provider<MoreDestMvpPresenter<MoreDestMvpView>> mPresenterProvider;

  public MoreDestActivity_MembersInjector(
      Provider<MoreDestMvpPresenter<MoreDestMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreDestActivity> create(
      Provider<MoreDestMvpPresenter<MoreDestMvpView>> mPresenterProvider) {
    return new MoreDestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreDestActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MoreDestActivity instance,
      MoreDestMvpPresenter<MoreDestMvpView> mPresenter) {
    // This is a direct field write from another class, so mPresenter in the activity must not be
    // private.
    instance.mPresenter = mPresenter;
  }
}
