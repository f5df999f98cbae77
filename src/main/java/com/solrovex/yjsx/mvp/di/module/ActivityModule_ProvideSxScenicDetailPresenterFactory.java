/*
 * Supplies the SxScenicDetail presenter. get() takes a concrete SxScenicDetailPresenter from
 * presenterProvider and passes it to the module's provideSxScenicDetailPresenter. It returns the
 * result as SxScenicDetailMvpPresenter. A null from the module fails at once with a
 * NullPointerException, so it never reaches the screen that asked for it.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSxScenicDetailPresenterFactory
    implements Factory<SxScenicDetailMvpPresenter<SxScenicDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<SxScenicDetailPresenter<SxScenicDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideSxScenicDetailPresenterFactory(
      ActivityModule module,
      Provider<SxScenicDetailPresenter<SxScenicDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Both the provider lookup and the module call happen on every invocation, since this class
   * caches nothing.
   */
  @Override
  public SxScenicDetailMvpPresenter<SxScenicDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSxScenicDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSxScenicDetailPresenterFactory create(
      ActivityModule module,
      Provider<SxScenicDetailPresenter<SxScenicDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSxScenicDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Does the same as get() for a caller that already has the module and presenter instances,
   * including the null check.
   */
  public static SxScenicDetailMvpPresenter<SxScenicDetailMvpView> proxyProvideSxScenicDetailPresenter(
      ActivityModule instance, SxScenicDetailPresenter<SxScenicDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSxScenicDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
