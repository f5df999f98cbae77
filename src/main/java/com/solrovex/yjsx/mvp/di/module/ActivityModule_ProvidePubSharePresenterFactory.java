/*
 * Produces PublishShareMvpPresenter<PublishShareMvpView> by passing a PublishSharePresenter from
 * presenterProvider to ActivityModule.providePubSharePresenter. Preconditions.checkNotNull checks
 * the result, so callers get a presenter or a NullPointerException, never null. Nothing is cached,
 * so every get() repeats both steps.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishShareMvpView;
import com.solrovex.yjsx.mvp.ui.function.share.publish.PublishSharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePubSharePresenterFactory
    implements Factory<PublishShareMvpPresenter<PublishShareMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the PublishSharePresenter argument, read only inside get().
   */
  private final Provider<PublishSharePresenter<PublishShareMvpView>> presenterProvider;

  /**
   * Nothing is checked here; a null module or provider fails later, when get() runs.
   */
  public ActivityModule_ProvidePubSharePresenterFactory(
      ActivityModule module,
      Provider<PublishSharePresenter<PublishShareMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Provider first, module second, because the module method takes the PublishSharePresenter just
   * obtained as its argument.
   */
  @Override
  public PublishShareMvpPresenter<PublishShareMvpView> get() {
    return Preconditions.checkNotNull(
        module.providePubSharePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePubSharePresenterFactory create(
      ActivityModule module,
      Provider<PublishSharePresenter<PublishShareMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePubSharePresenterFactory(module, presenterProvider);
  }

  /**
   * For callers that already hold a PublishSharePresenter; it makes the same module call and null
   * check as get().
   */
  public static PublishShareMvpPresenter<PublishShareMvpView> proxyProvidePubSharePresenter(
      ActivityModule instance, PublishSharePresenter<PublishShareMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.providePubSharePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
