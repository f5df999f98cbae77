/*
 * Fills MainWebMvpPresenter requests. get() draws a MainWebPresenter from presenterProvider, lets
 * ActivityModule.provideMainWebPresenter return it as the interface, and rejects a null result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.web.MainWebMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebMvpView;
import com.solrovex.yjsx.mvp.ui.main.web.MainWebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainWebPresenterFactory implements Factory<MainWebMvpPresenter<MainWebMvpView>> {
  private final ActivityModule module;

  private final Provider<MainWebPresenter<MainWebMvpView>> presenterProvider;

  public ActivityModule_ProvideMainWebPresenterFactory(ActivityModule module,
      Provider<MainWebPresenter<MainWebMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainWebMvpPresenter<MainWebMvpView> get() {
    // The provider is queried anew on every call, and this factory stores no presenter of its own.
    // A null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMainWebPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMainWebPresenterFactory create(ActivityModule module,
      Provider<MainWebPresenter<MainWebMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainWebPresenterFactory(module, presenterProvider);
  }

  public static MainWebMvpPresenter<MainWebMvpView> proxyProvideMainWebPresenter(
      ActivityModule instance, MainWebPresenter<MainWebMvpView> presenter) {
    // Lets a caller that already holds a MainWebPresenter get the module's result directly, under
    // the same non-null rule.
    return Preconditions.checkNotNull(
        instance.provideMainWebPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
