/*
 * Wires DisportDetailMvpPresenter for Dagger by drawing a DisportDetailPresenter from its provider
 * and passing it to ActivityModule.provideDisportDetailPresenter. The factory adds nothing but the
 * null check, so whatever the module returns, including the same object, reaches the injection
 * site.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisportDetailPresenterFactory
    implements Factory<DisportDetailMvpPresenter<DisportDetailMvpView>> {
  /**
   * The module instance passed at construction; its method is invoked on each get.
   */
  private final ActivityModule module;

  private final Provider<DisportDetailPresenter<DisportDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideDisportDetailPresenterFactory(
      ActivityModule module,
      Provider<DisportDetailPresenter<DisportDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Repeating this call repeats both the provider lookup and the module method; a null result
   * throws NullPointerException with the given text.
   */
  @Override
  public DisportDetailMvpPresenter<DisportDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideDisportDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDisportDetailPresenterFactory create(
      ActivityModule module,
      Provider<DisportDetailPresenter<DisportDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDisportDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Direct entry taking a module and a built presenter, with the identical null check.
   */
  public static DisportDetailMvpPresenter<DisportDetailMvpView> proxyProvideDisportDetailPresenter(
      ActivityModule instance, DisportDetailPresenter<DisportDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDisportDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
