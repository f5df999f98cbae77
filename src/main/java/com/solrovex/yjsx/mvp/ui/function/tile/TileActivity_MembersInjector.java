/*
 * Puts a presenter into TileActivity's package-private mPresenter field. injectMembers asks the
 * provider for a presenter on every call, while injectMPresenter lets a caller assign one
 * directly.
 */
package com.solrovex.yjsx.mvp.ui.function.tile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TileActivity_MembersInjector implements MembersInjector<TileActivity> {
  private final Provider<TileMvpPresenter<TileMvpView>> mPresenterProvider;

  /**
   * The provider is stored as given and is only queried when injectMembers runs.
   */
  public TileActivity_MembersInjector(Provider<TileMvpPresenter<TileMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TileActivity> create(
      Provider<TileMvpPresenter<TileMvpView>> mPresenterProvider) {
    return new TileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TileActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class is in the activity's package.
   */
  public static void injectMPresenter(TileActivity instance, TileMvpPresenter<TileMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
