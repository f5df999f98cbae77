/*
 * Makes the scenic-detail presenter available as ScenicDetailMvpPresenter. Each get draws a
 * ScenicDetailPresenter from the injected provider, runs it through
 * ActivityModule.provideScenicDetailPresenter and rejects null with a NullPointerException. The
 * static proxy offers the same module call for a presenter the caller already has.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideScenicDetailPresenterFactory
    implements Factory<ScenicDetailMvpPresenter<ScenicDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get; whether instances repeat depends on this provider's scoping.
   */
  private final Provider<ScenicDetailPresenter<ScenicDetailMvpView>> presenterProvider;

  /**
   * Stores references only; neither argument is used or null-checked until get runs.
   */
  public ActivityModule_ProvideScenicDetailPresenterFactory(
      ActivityModule module,
      Provider<ScenicDetailPresenter<ScenicDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The message below is what the NullPointerException carries if the module returns null.
   */
  @Override
  public ScenicDetailMvpPresenter<ScenicDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideScenicDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain static constructor wrapper.
   */
  public static ActivityModule_ProvideScenicDetailPresenterFactory create(
      ActivityModule module,
      Provider<ScenicDetailPresenter<ScenicDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideScenicDetailPresenterFactory(module, presenterProvider);
  }

  public static ScenicDetailMvpPresenter<ScenicDetailMvpView> proxyProvideScenicDetailPresenter(
      ActivityModule instance, ScenicDetailPresenter<ScenicDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideScenicDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
