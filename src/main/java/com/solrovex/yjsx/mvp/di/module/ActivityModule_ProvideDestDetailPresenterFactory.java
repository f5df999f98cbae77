/*
 * Produces the DestDetailMvpPresenter for injection: get obtains a DestDetailPresenter from the
 * provider and returns what ActivityModule.provideDestDetailPresenter makes of it. A null from the
 * module becomes an immediate NullPointerException on both the instance and the static path.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailMvpView;
import com.solrovex.yjsx.mvp.ui.main.dest.detail.DestDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDestDetailPresenterFactory
    implements Factory<DestDetailMvpPresenter<DestDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Held as a Provider rather than an instance, so the presenter is requested at get time.
   */
  private final Provider<DestDetailPresenter<DestDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideDestDetailPresenterFactory(
      ActivityModule module, Provider<DestDetailPresenter<DestDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No memoisation: each call repeats the provider lookup and module call, so any reuse comes from
   * the provider or the module.
   */
  @Override
  public DestDetailMvpPresenter<DestDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideDestDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor taking the same two dependencies as the constructor.
   */
  public static ActivityModule_ProvideDestDetailPresenterFactory create(
      ActivityModule module, Provider<DestDetailPresenter<DestDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDestDetailPresenterFactory(module, presenterProvider);
  }

  public static DestDetailMvpPresenter<DestDetailMvpView> proxyProvideDestDetailPresenter(
      ActivityModule instance, DestDetailPresenter<DestDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDestDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
