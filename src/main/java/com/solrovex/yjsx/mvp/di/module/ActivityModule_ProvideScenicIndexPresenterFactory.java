/*
 * Supplies the scenic-index presenter for injection under its interface type. It passes the
 * concrete presenter from a provider through the ActivityModule method and refuses a null result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.index.ScenicIndexPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideScenicIndexPresenterFactory
    implements Factory<ScenicIndexMvpPresenter<ScenicIndexMvpView>> {
  private final ActivityModule module;

  /**
   * Read inside get only, so no presenter is requested while the factory is being built.
   */
  private final Provider<ScenicIndexPresenter<ScenicIndexMvpView>> presenterProvider;

  public ActivityModule_ProvideScenicIndexPresenterFactory(
      ActivityModule module, Provider<ScenicIndexPresenter<ScenicIndexMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider.get runs first as the argument, then the module method. Nothing is cached,
   * so repeated calls repeat both steps.
   */
  @Override
  public ScenicIndexMvpPresenter<ScenicIndexMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideScenicIndexPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideScenicIndexPresenterFactory create(
      ActivityModule module, Provider<ScenicIndexPresenter<ScenicIndexMvpView>> presenterProvider) {
    return new ActivityModule_ProvideScenicIndexPresenterFactory(module, presenterProvider);
  }

  /**
   * Variant of get taking the module and presenter as arguments; a null return throws
   * NullPointerException.
   */
  public static ScenicIndexMvpPresenter<ScenicIndexMvpView> proxyProvideScenicIndexPresenter(
      ActivityModule instance, ScenicIndexPresenter<ScenicIndexMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideScenicIndexPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
