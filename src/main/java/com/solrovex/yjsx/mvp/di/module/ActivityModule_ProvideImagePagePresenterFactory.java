/*
 * Turns an ImagePagePresenter, fetched from the injected Provider, into an
 * ImagePageMvpPresenter<ImagePageMvpView> via ActivityModule.provideImagePagePresenter. Every
 * get() that returns gives a non-null value, because Preconditions.checkNotNull throws when the
 * module returns null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePageMvpView;
import com.solrovex.yjsx.mvp.ui.main.index.page.ImagePagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideImagePagePresenterFactory
    implements Factory<ImagePageMvpPresenter<ImagePageMvpView>> {
  private final ActivityModule module;

  private final Provider<ImagePagePresenter<ImagePageMvpView>> presenterProvider;

  /**
   * Only stores its arguments; neither the provider nor the module is touched until get() is
   * called.
   */
  public ActivityModule_ProvideImagePagePresenterFactory(
      ActivityModule module, Provider<ImagePagePresenter<ImagePageMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * If provideImagePagePresenter returns null, this throws NullPointerException with the message
   * below instead of returning.
   */
  @Override
  public ImagePageMvpPresenter<ImagePageMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideImagePagePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideImagePagePresenterFactory create(
      ActivityModule module, Provider<ImagePagePresenter<ImagePageMvpView>> presenterProvider) {
    return new ActivityModule_ProvideImagePagePresenterFactory(module, presenterProvider);
  }

  /**
   * Takes the module and an existing ImagePagePresenter explicitly, calls
   * provideImagePagePresenter once, and null-checks the result as get() does.
   */
  public static ImagePageMvpPresenter<ImagePageMvpView> proxyProvideImagePagePresenter(
      ActivityModule instance, ImagePagePresenter<ImagePageMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideImagePagePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
