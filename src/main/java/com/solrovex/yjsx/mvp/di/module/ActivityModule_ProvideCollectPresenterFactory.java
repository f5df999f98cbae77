/*
 * Supplies the collect presenter as a CollectMvpPresenter by taking a CollectPresenter from the
 * provider, passing it to ActivityModule.provideCollectPresenter and rejecting a null result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.collect.CollectMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.collect.CollectMvpView;
import com.solrovex.yjsx.mvp.ui.function.collect.CollectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no presenter between calls; the provider alone decides whether the same one comes back.
 */
public final class ActivityModule_ProvideCollectPresenterFactory
    implements Factory<CollectMvpPresenter<CollectMvpView>> {
  private final ActivityModule module;

  private final Provider<CollectPresenter<CollectMvpView>> presenterProvider;

  public ActivityModule_ProvideCollectPresenterFactory(
      ActivityModule module,
      Provider<CollectPresenter<CollectMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Reads the provider, calls the module, and throws with the message below if that returns null.
   */
  @Override
  public CollectMvpPresenter<CollectMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideCollectPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain static construction; no caching layer is added.
   */
  public static ActivityModule_ProvideCollectPresenterFactory create(
      ActivityModule module,
      Provider<CollectPresenter<CollectMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCollectPresenterFactory(module, presenterProvider);
  }

  /**
   * Same module call and null check as get(), applied to a presenter the caller passes in.
   */
  public static CollectMvpPresenter<CollectMvpView> proxyProvideCollectPresenter(
      ActivityModule instance, CollectPresenter<CollectMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideCollectPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
