/*
 * Delivers the RouteAddScenic presenter typed as its MVP interface. On each get the stored
 * provider yields a concrete presenter, which ActivityModule.provideRouteScenicPresenter receives.
 * The outcome is null-checked before return, and the factory itself keeps only those two
 * references.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.type.scenic.RouteAddScenicPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRouteScenicPresenterFactory
    implements Factory<RouteAddScenicMvpPresenter<RouteAddScenicMvpView>> {
  private final ActivityModule module;

  /**
   * Called from get only, so the factory can be built before any presenter is.
   */
  private final Provider<RouteAddScenicPresenter<RouteAddScenicMvpView>> presenterProvider;

  public ActivityModule_ProvideRouteScenicPresenterFactory(
      ActivityModule module,
      Provider<RouteAddScenicPresenter<RouteAddScenicMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No result is cached; each call repeats the lookup.
   */
  @Override
  public RouteAddScenicMvpPresenter<RouteAddScenicMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRouteScenicPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ActivityModule_ProvideRouteScenicPresenterFactory create(
      ActivityModule module,
      Provider<RouteAddScenicPresenter<RouteAddScenicMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRouteScenicPresenterFactory(module, presenterProvider);
  }

  /**
   * Path for callers that already own the module and presenter; null from the module still throws
   * NullPointerException.
   */
  public static RouteAddScenicMvpPresenter<RouteAddScenicMvpView> proxyProvideRouteScenicPresenter(
      ActivityModule instance, RouteAddScenicPresenter<RouteAddScenicMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRouteScenicPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
