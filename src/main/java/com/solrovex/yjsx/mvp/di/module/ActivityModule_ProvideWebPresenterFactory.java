/*
 * Supplies the web view presenter. get() takes a WebViewPresenter from presenterProvider, passes
 * it to ActivityModule.provideWebPresenter, and returns it under the WebViewMvpPresenter
 * interface. create builds the factory. The static proxy repeats the module call for a presenter
 * the caller supplies.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.web.WebViewMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewMvpView;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWebPresenterFactory implements Factory<WebViewMvpPresenter<WebViewMvpView>> {
  private final ActivityModule module;

  private final Provider<WebViewPresenter<WebViewMvpView>> presenterProvider;

  public ActivityModule_ProvideWebPresenterFactory(ActivityModule module,
      Provider<WebViewPresenter<WebViewMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebViewMvpPresenter<WebViewMvpView> get() {
    // Each call goes back to the provider, so presenter reuse depends on that provider's scope. A
    // null return is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWebPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideWebPresenterFactory create(ActivityModule module,
      Provider<WebViewPresenter<WebViewMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWebPresenterFactory(module, presenterProvider);
  }

  public static WebViewMvpPresenter<WebViewMvpView> proxyProvideWebPresenter(
      ActivityModule instance, WebViewPresenter<WebViewMvpView> presenter) {
    // Bypasses the provider but keeps the same null check.
    return Preconditions.checkNotNull(
        instance.provideWebPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
