/*
 * Injects MainActivity's presenter field from a Provider. create and the constructor only store
 * the provider; each injectMembers call asks it for a value and writes that value straight into
 * the activity's mPresenter field.
 */
package com.solrovex.yjsx.mvp.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get runs on every injection, so the provider decides whether the presenter is shared or new
    // each time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MainActivity instance, MainMvpPresenter<MainMvpView> mPresenter) {
    // The field is assigned directly, so mPresenter must stay non-private in MainActivity.
    instance.mPresenter = mPresenter;
  }
}
