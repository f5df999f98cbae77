/*
 * Puts MapActivity's presenter field in place from a provider; injectMembers asks the provider for
 * a value on each call and writes it straight into the package-visible field.
 */
package com.solrovex.yjsx.mvp.ui.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<MapMvpPresenter<MapMvpView>> mPresenterProvider;

  public MapActivity_MembersInjector(Provider<MapMvpPresenter<MapMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<MapMvpPresenter<MapMvpView>> mPresenterProvider) {
    return new MapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Can also be called directly to set the field without going through a provider.
   */
  public static void injectMPresenter(MapActivity instance,
      MapMvpPresenter<MapMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
