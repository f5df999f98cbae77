/*
 * Supplies NearMapMvpPresenter<NearMapMvpView> by fetching a NearMapPresenter from
 * presenterProvider and passing it to ActivityModule.provideNearMapPresenter. The module's result
 * must be non-null, or NullPointerException is thrown with the fixed message.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapMvpView;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNearMapPresenterFactory
    implements Factory<NearMapMvpPresenter<NearMapMvpView>> {
  private final ActivityModule module;

  /**
   * Resolved inside get() on every call; its scoping decides whether NearMapPresenter instances
   * are shared.
   */
  private final Provider<NearMapPresenter<NearMapMvpView>> presenterProvider;

  public ActivityModule_ProvideNearMapPresenterFactory(
      ActivityModule module, Provider<NearMapPresenter<NearMapMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * For example, two get() calls invoke presenterProvider.get() and provideNearMapPresenter twice
   * each, since nothing is stored between calls.
   */
  @Override
  public NearMapMvpPresenter<NearMapMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideNearMapPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNearMapPresenterFactory create(
      ActivityModule module, Provider<NearMapPresenter<NearMapMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNearMapPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls provideNearMapPresenter on the given module with a caller-supplied NearMapPresenter and
   * null-checks the outcome.
   */
  public static NearMapMvpPresenter<NearMapMvpView> proxyProvideNearMapPresenter(
      ActivityModule instance, NearMapPresenter<NearMapMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideNearMapPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
