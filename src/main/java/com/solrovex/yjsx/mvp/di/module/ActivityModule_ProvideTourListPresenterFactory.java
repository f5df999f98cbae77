/*
 * Supplies the tour index presenter to the dependency graph. get() pulls a concrete
 * TourIndexPresenter from the injected provider, passes it through
 * ActivityModule.provideTourListPresenter, and returns it under the TourIndexMvpPresenter
 * interface type. create builds the factory for wiring. The static proxy makes the same module
 * call with a presenter the caller already holds.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexMvpView;
import com.solrovex.yjsx.mvp.ui.function.tour.index.TourIndexPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTourListPresenterFactory implements Factory<TourIndexMvpPresenter<TourIndexMvpView>> {
  private final ActivityModule module;

  private final Provider<TourIndexPresenter<TourIndexMvpView>> presenterProvider;

  public ActivityModule_ProvideTourListPresenterFactory(ActivityModule module,
      Provider<TourIndexPresenter<TourIndexMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TourIndexMvpPresenter<TourIndexMvpView> get() {
    // Each call asks the provider again, so whether one presenter is reused depends on how that
    // provider is scoped. A null module result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTourListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideTourListPresenterFactory create(ActivityModule module,
      Provider<TourIndexPresenter<TourIndexMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTourListPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider, so the caller decides which presenter instance the module receives.
   */
  public static TourIndexMvpPresenter<TourIndexMvpView> proxyProvideTourListPresenter(
      ActivityModule instance, TourIndexPresenter<TourIndexMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideTourListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
