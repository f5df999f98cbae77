/*
 * Assigns the activity's presenter field from a provider. injectMembers fetches an instance and
 * writes it straight into the package-visible mPresenter field, which is why that field cannot be
 * private.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DestDetailActivity_MembersInjector implements MembersInjector<DestDetailActivity> {
  private final Provider<DestDetailMvpPresenter<DestDetailMvpView>> mPresenterProvider;

  public DestDetailActivity_MembersInjector(
      Provider<DestDetailMvpPresenter<DestDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DestDetailActivity> create(
      Provider<DestDetailMvpPresenter<DestDetailMvpView>> mPresenterProvider) {
    return new DestDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DestDetailActivity instance) {
    // Calls get once per injection; whether it returns a shared instance depends on the provider
    // behind it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DestDetailActivity instance,
      DestDetailMvpPresenter<DestDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
