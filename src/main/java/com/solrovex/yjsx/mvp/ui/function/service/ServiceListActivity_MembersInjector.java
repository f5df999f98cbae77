/*
 * Fills ServiceListActivity's presenter field from a provider. injectMembers asks the provider for
 * one presenter per call and hands it to injectMPresenter, which writes the package-private field
 * directly.
 */
package com.solrovex.yjsx.mvp.ui.function.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceListActivity_MembersInjector
    implements MembersInjector<ServiceListActivity> {
  private final Provider<ServiceListMvpPresenter<ServiceListMvpView>> mPresenterProvider;

  public ServiceListActivity_MembersInjector(
      Provider<ServiceListMvpPresenter<ServiceListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceListActivity> create(
      Provider<ServiceListMvpPresenter<ServiceListMvpView>> mPresenterProvider) {
    return new ServiceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceListActivity instance) {
    // get() is called on every injection, so whether the same presenter comes back depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ServiceListActivity instance, ServiceListMvpPresenter<ServiceListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
