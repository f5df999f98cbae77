/*
 * Provides the line-plan presenter as LinePlanMvpPresenter. get() obtains a LinePlanPresenter from
 * presenterProvider, passes it through ActivityModule.provideLinePlanPresenter, and returns the
 * result once it has passed a null check.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanMvpView;
import com.solrovex.yjsx.mvp.ui.function.lineplan.LinePlanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinePlanPresenterFactory implements Factory<LinePlanMvpPresenter<LinePlanMvpView>> {
  private final ActivityModule module;

  private final Provider<LinePlanPresenter<LinePlanMvpView>> presenterProvider;

  public ActivityModule_ProvideLinePlanPresenterFactory(ActivityModule module,
      Provider<LinePlanPresenter<LinePlanMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LinePlanMvpPresenter<LinePlanMvpView> get() {
    // The provider is consulted on each call before the module runs, so how instances are reused
    // follows that provider's scoping. A null result throws NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideLinePlanPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideLinePlanPresenterFactory create(ActivityModule module,
      Provider<LinePlanPresenter<LinePlanMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLinePlanPresenterFactory(module, presenterProvider);
  }

  public static LinePlanMvpPresenter<LinePlanMvpView> proxyProvideLinePlanPresenter(
      ActivityModule instance, LinePlanPresenter<LinePlanMvpView> presenter) {
    // Same module call and null check as get(), applied to a presenter the caller passes in, with
    // no Provider in between.
    return Preconditions.checkNotNull(
        instance.provideLinePlanPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
