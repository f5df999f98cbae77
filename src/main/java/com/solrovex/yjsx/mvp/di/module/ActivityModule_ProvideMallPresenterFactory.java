/*
 * Binds the mall presenter to MallMvpPresenter. get() takes a MallPresenter from presenterProvider
 * and hands it to ActivityModule.provideMallPresenter. The result is returned only when it is not
 * null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.mall.MallMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.mall.MallMvpView;
import com.solrovex.yjsx.mvp.ui.function.mall.MallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMallPresenterFactory implements Factory<MallMvpPresenter<MallMvpView>> {
  private final ActivityModule module;

  private final Provider<MallPresenter<MallMvpView>> presenterProvider;

  public ActivityModule_ProvideMallPresenterFactory(ActivityModule module,
      Provider<MallPresenter<MallMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MallMvpPresenter<MallMvpView> get() {
    // The provider is asked first on every call, so this factory does no caching. If the module
    // returns null, Preconditions throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMallPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMallPresenterFactory create(ActivityModule module,
      Provider<MallPresenter<MallMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMallPresenterFactory(module, presenterProvider);
  }

  public static MallMvpPresenter<MallMvpView> proxyProvideMallPresenter(ActivityModule instance,
      MallPresenter<MallMvpView> presenter) {
    // Takes the MallPresenter as an argument in place of a Provider, then runs the same module
    // call and null check.
    return Preconditions.checkNotNull(
        instance.provideMallPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
