/*
 * Resolves InfoWebMvpPresenter requests. get() takes an InfoWebPresenter from presenterProvider
 * and feeds it to ActivityModule.provideInfoWebPresenter. A non-null result is returned, and a
 * null result throws.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.web.InfoWebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInfoWebPresenterFactory implements Factory<InfoWebMvpPresenter<InfoWebMvpView>> {
  private final ActivityModule module;

  private final Provider<InfoWebPresenter<InfoWebMvpView>> presenterProvider;

  public ActivityModule_ProvideInfoWebPresenterFactory(ActivityModule module,
      Provider<InfoWebPresenter<InfoWebMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InfoWebMvpPresenter<InfoWebMvpView> get() {
    // Nothing is cached in this factory: each call reaches the provider and then the module.
    // Preconditions turns a null module result into NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideInfoWebPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideInfoWebPresenterFactory create(ActivityModule module,
      Provider<InfoWebPresenter<InfoWebMvpView>> presenterProvider) {
    return new ActivityModule_ProvideInfoWebPresenterFactory(module, presenterProvider);
  }

  public static InfoWebMvpPresenter<InfoWebMvpView> proxyProvideInfoWebPresenter(
      ActivityModule instance, InfoWebPresenter<InfoWebMvpView> presenter) {
    // Applies the module method to a caller-supplied InfoWebPresenter, so it skips the Provider
    // but keeps the same non-null requirement.
    return Preconditions.checkNotNull(
        instance.provideInfoWebPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
