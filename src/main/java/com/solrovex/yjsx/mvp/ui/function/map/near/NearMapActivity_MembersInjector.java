/*
 * Fills NearMapActivity's injected presenter field. injectMembers takes one presenter from the
 * stored provider and passes it to injectMPresenter, which assigns mPresenter directly. That is
 * why the field must be non-private and visible from this package.
 */
package com.solrovex.yjsx.mvp.ui.function.map.near;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NearMapActivity_MembersInjector implements MembersInjector<NearMapActivity> {
  private final Provider<NearMapMvpPresenter<NearMapMvpView>> mPresenterProvider;

  public NearMapActivity_MembersInjector(
      Provider<NearMapMvpPresenter<NearMapMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearMapActivity> create(
      Provider<NearMapMvpPresenter<NearMapMvpView>> mPresenterProvider) {
    return new NearMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearMapActivity instance) {
    // Each injection makes a new provider lookup, so injecting the same activity again replaces
    // its presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NearMapActivity instance,
      NearMapMvpPresenter<NearMapMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
