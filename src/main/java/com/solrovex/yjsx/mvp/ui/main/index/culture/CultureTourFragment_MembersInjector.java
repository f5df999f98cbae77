/*
 * Writes the fragment's presenter field. injectMembers asks the provider for a value on each call
 * and stores it straight into mPresenter. That field has package access, so this injector only
 * works from the fragment's own package.
 */
package com.solrovex.yjsx.mvp.ui.main.index.culture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CultureTourFragment_MembersInjector implements MembersInjector<CultureTourFragment> {
  private final Provider<CultureTourMvpPresenter<CultureTourMvpView>> mPresenterProvider;

  public CultureTourFragment_MembersInjector(
      Provider<CultureTourMvpPresenter<CultureTourMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CultureTourFragment> create(
      Provider<CultureTourMvpPresenter<CultureTourMvpView>> mPresenterProvider) {
    return new CultureTourFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CultureTourFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CultureTourFragment instance,
      CultureTourMvpPresenter<CultureTourMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
