/*
 * Exposes the active-list presenter as ActiveMvpPresenter. get() takes an ActivePresenter from
 * presenterProvider, hands it to ActivityModule.provideMoreActivePresenter, and returns the result
 * after checking that it is not null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.active.ActiveMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.active.ActiveMvpView;
import com.solrovex.yjsx.mvp.ui.function.active.ActivePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMoreActivePresenterFactory implements Factory<ActiveMvpPresenter<ActiveMvpView>> {
  private final ActivityModule module;

  private final Provider<ActivePresenter<ActiveMvpView>> presenterProvider;

  public ActivityModule_ProvideMoreActivePresenterFactory(ActivityModule module,
      Provider<ActivePresenter<ActiveMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActiveMvpPresenter<ActiveMvpView> get() {
    // Each call goes to the provider and then the module, and this factory holds no instance
    // between calls. A null from the module ends in NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMoreActivePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMoreActivePresenterFactory create(ActivityModule module,
      Provider<ActivePresenter<ActiveMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMoreActivePresenterFactory(module, presenterProvider);
  }

  public static ActiveMvpPresenter<ActiveMvpView> proxyProvideMoreActivePresenter(
      ActivityModule instance, ActivePresenter<ActiveMvpView> presenter) {
    // Applies provideMoreActivePresenter to an ActivePresenter the caller already holds, with the
    // same null check as get().
    return Preconditions.checkNotNull(
        instance.provideMoreActivePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
