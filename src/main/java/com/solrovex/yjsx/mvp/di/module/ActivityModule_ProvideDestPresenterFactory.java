/*
 * Exposes a DestPresenter as DestMvpPresenter by routing it through
 * ActivityModule.provideDestPresenter whenever Dagger calls get. Neither get nor the proxy method
 * lets a null presenter through.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.dest.DestMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.DestMvpView;
import com.solrovex.yjsx.mvp.ui.main.dest.DestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDestPresenterFactory
    implements Factory<DestMvpPresenter<DestMvpView>> {
  private final ActivityModule module;

  private final Provider<DestPresenter<DestMvpView>> presenterProvider;

  public ActivityModule_ProvideDestPresenterFactory(
      ActivityModule module, Provider<DestPresenter<DestMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Provider first, module second; the null check throws NullPointerException with the message
   * shown.
   */
  @Override
  public DestMvpPresenter<DestMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideDestPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDestPresenterFactory create(
      ActivityModule module, Provider<DestPresenter<DestMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDestPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes the presenter directly, so no provider lookup happens here.
   */
  public static DestMvpPresenter<DestMvpView> proxyProvideDestPresenter(
      ActivityModule instance, DestPresenter<DestMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDestPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
