/*
 * Produces the route-plan presenter for injection, typed as RoutePlanMvpPresenter. get resolves
 * the concrete RoutePlanPresenter from its provider, hands it to the module and returns the result
 * only if it is not null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.route.plan.RoutePlanMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.route.plan.RoutePlanMvpView;
import com.solrovex.yjsx.mvp.ui.main.route.plan.RoutePlanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRoutePlanPresenterFactory
    implements Factory<RoutePlanMvpPresenter<RoutePlanMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted once per get; the scoping of this provider decides whether callers share one
   * presenter.
   */
  private final Provider<RoutePlanPresenter<RoutePlanMvpView>> presenterProvider;

  public ActivityModule_ProvideRoutePlanPresenterFactory(
      ActivityModule module, Provider<RoutePlanPresenter<RoutePlanMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A null from provideRoutePlanPresenter throws NullPointerException here, so get never returns
   * null.
   */
  @Override
  public RoutePlanMvpPresenter<RoutePlanMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRoutePlanPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRoutePlanPresenterFactory create(
      ActivityModule module, Provider<RoutePlanPresenter<RoutePlanMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRoutePlanPresenterFactory(module, presenterProvider);
  }

  /**
   * The caller supplies both module and presenter; the non-null rule matches get.
   */
  public static RoutePlanMvpPresenter<RoutePlanMvpView> proxyProvideRoutePlanPresenter(
      ActivityModule instance, RoutePlanPresenter<RoutePlanMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRoutePlanPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
