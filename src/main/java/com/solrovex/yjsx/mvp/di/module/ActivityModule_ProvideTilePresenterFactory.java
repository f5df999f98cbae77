/*
 * Binds the tile presenter interface. get() pulls a TilePresenter from presenterProvider, passes
 * it through the module's provideTilePresenter, and returns it as TileMvpPresenter. A null from
 * the module throws a NullPointerException right away.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.tile.TileMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tile.TileMvpView;
import com.solrovex.yjsx.mvp.ui.function.tile.TilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTilePresenterFactory
    implements Factory<TileMvpPresenter<TileMvpView>> {
  private final ActivityModule module;

  private final Provider<TilePresenter<TileMvpView>> presenterProvider;

  public ActivityModule_ProvideTilePresenterFactory(
      ActivityModule module, Provider<TilePresenter<TileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is stored between calls, so each call reaches the provider and the module anew.
   */
  @Override
  public TileMvpPresenter<TileMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideTilePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideTilePresenterFactory create(
      ActivityModule module, Provider<TilePresenter<TileMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTilePresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module directly with given instances and checks for null in the same way.
   */
  public static TileMvpPresenter<TileMvpView> proxyProvideTilePresenter(
      ActivityModule instance, TilePresenter<TileMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideTilePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
