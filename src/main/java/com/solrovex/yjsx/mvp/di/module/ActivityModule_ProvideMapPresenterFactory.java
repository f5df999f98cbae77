/*
 * Delivers the map presenter as MapMvpPresenter. get() fetches a MapPresenter from
 * presenterProvider, routes it through ActivityModule.provideMapPresenter, and insists on a
 * non-null result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.map.MapMvpPresenter;
import com.solrovex.yjsx.mvp.ui.map.MapMvpView;
import com.solrovex.yjsx.mvp.ui.map.MapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapPresenterFactory implements Factory<MapMvpPresenter<MapMvpView>> {
  private final ActivityModule module;

  private final Provider<MapPresenter<MapMvpView>> presenterProvider;

  public ActivityModule_ProvideMapPresenterFactory(ActivityModule module,
      Provider<MapPresenter<MapMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapMvpPresenter<MapMvpView> get() {
    // Both the provider and the module run on each call, with nothing kept here. A null module
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMapPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMapPresenterFactory create(ActivityModule module,
      Provider<MapPresenter<MapMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMapPresenterFactory(module, presenterProvider);
  }

  public static MapMvpPresenter<MapMvpView> proxyProvideMapPresenter(ActivityModule instance,
      MapPresenter<MapMvpView> presenter) {
    // The same module call and null check as get(), for a MapPresenter the caller already has.
    return Preconditions.checkNotNull(
        instance.provideMapPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
