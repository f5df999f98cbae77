/*
 * Supplies an IndexMvpPresenter<IndexMvpView> by taking an IndexPresenter from the injected
 * Provider and passing it to ActivityModule.provideHomePresenter. A null result is rejected rather
 * than handed on.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.index.IndexMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.IndexMvpView;
import com.solrovex.yjsx.mvp.ui.main.index.IndexPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory
    implements Factory<IndexMvpPresenter<IndexMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get() call, so whether callers share one IndexPresenter depends on how this
   * Provider is scoped.
   */
  private final Provider<IndexPresenter<IndexMvpView>> presenterProvider;

  public ActivityModule_ProvideHomePresenterFactory(
      ActivityModule module, Provider<IndexPresenter<IndexMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is asked first and the module method second. A null from provideHomePresenter
   * raises NullPointerException with the message below instead of reaching the injection site.
   */
  @Override
  public IndexMvpPresenter<IndexMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideHomePresenterFactory create(
      ActivityModule module, Provider<IndexPresenter<IndexMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the Provider and takes an IndexPresenter the caller already holds, then applies the same
   * null check as get().
   */
  public static IndexMvpPresenter<IndexMvpView> proxyProvideHomePresenter(
      ActivityModule instance, IndexPresenter<IndexMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
