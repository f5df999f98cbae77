/*
 * Dagger MembersInjector that fills PlateActivity.mPresenter from a provider. injectMembers asks
 * the provider for one presenter per call and assigns it directly to the field, so the field
 * cannot be private.
 */
package com.solrovex.yjsx.mvp.ui.function.palte;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlateActivity_MembersInjector implements MembersInjector<PlateActivity> {
  private final Provider<PlateMvpPresenter<PlateMvpView>> mPresenterProvider;

  public PlateActivity_MembersInjector(Provider<PlateMvpPresenter<PlateMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlateActivity> create(
      Provider<PlateMvpPresenter<PlateMvpView>> mPresenterProvider) {
    return new PlateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlateActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static form that assigns a given presenter without going through a provider.
   */
  public static void injectMPresenter(PlateActivity instance,
      PlateMvpPresenter<PlateMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
