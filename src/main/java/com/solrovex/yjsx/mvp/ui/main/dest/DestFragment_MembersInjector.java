/*
 * Sets a DestFragment's mPresenter field: injectMembers pulls one presenter from
 * mPresenterProvider on each call and hands it to the static injectMPresenter, which only assigns
 * the field.
 */
package com.solrovex.yjsx.mvp.ui.main.dest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DestFragment_MembersInjector implements MembersInjector<DestFragment> {
  private final Provider<DestMvpPresenter<DestMvpView>> mPresenterProvider;

  public DestFragment_MembersInjector(Provider<DestMvpPresenter<DestMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DestFragment> create(
      Provider<DestMvpPresenter<DestMvpView>> mPresenterProvider) {
    return new DestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DestFragment instance) {
    // A fresh get() runs per injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DestFragment instance, DestMvpPresenter<DestMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
