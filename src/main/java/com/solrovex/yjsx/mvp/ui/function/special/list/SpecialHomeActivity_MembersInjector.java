/*
 * Dagger members injector that fills the presenter field of SpecialHomeActivity. create wraps a
 * Provider, injectMembers asks it for a presenter, and injectMPresenter writes that presenter
 * straight into the activity's field.
 */
package com.solrovex.yjsx.mvp.ui.function.special.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialHomeActivity_MembersInjector implements MembersInjector<SpecialHomeActivity> {
  private final Provider<SpecialHomeMvpPresenter<SpecialHomeMvpView>> mPresenterProvider;

  public SpecialHomeActivity_MembersInjector(
      Provider<SpecialHomeMvpPresenter<SpecialHomeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialHomeActivity> create(
      Provider<SpecialHomeMvpPresenter<SpecialHomeMvpView>> mPresenterProvider) {
    return new SpecialHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialHomeActivity instance) {
    // Provider.get runs on every injection, so whether activities share one presenter depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SpecialHomeActivity instance,
      SpecialHomeMvpPresenter<SpecialHomeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
