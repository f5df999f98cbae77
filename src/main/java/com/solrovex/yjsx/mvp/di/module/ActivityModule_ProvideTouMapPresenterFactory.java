/*
 * Supplies the tour map presenter through the module method provideTouMapPresenter. get() takes a
 * TourMapPresenter from presenterProvider and returns the module's result under the
 * TourMapMvpPresenter type. A null from the module throws a NullPointerException instead of being
 * injected.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapMvpView;
import com.solrovex.yjsx.mvp.ui.function.tour.map.TourMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTouMapPresenterFactory
    implements Factory<TourMapMvpPresenter<TourMapMvpView>> {
  private final ActivityModule module;

  private final Provider<TourMapPresenter<TourMapMvpView>> presenterProvider;

  public ActivityModule_ProvideTouMapPresenterFactory(
      ActivityModule module, Provider<TourMapPresenter<TourMapMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Fetches from the provider and calls the module on every invocation, because nothing is cached.
   */
  @Override
  public TourMapMvpPresenter<TourMapMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideTouMapPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideTouMapPresenterFactory create(
      ActivityModule module, Provider<TourMapPresenter<TourMapMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTouMapPresenterFactory(module, presenterProvider);
  }

  /**
   * Reaches the module method without a Provider, given ready instances, under the same null rule.
   */
  public static TourMapMvpPresenter<TourMapMvpView> proxyProvideTouMapPresenter(
      ActivityModule instance, TourMapPresenter<TourMapMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideTouMapPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
