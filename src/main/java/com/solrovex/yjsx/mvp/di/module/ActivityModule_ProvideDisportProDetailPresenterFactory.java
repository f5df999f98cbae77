/*
 * Builds the DisportProDetailMvpPresenter binding: get draws a DisportProDetailPresenter from the
 * provider and returns the result of ActivityModule.provideDisportProDetailPresenter on it. The
 * factory's two fields are final and set once, so one factory always targets the same module and
 * provider.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.pro.DisportProDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisportProDetailPresenterFactory
    implements Factory<DisportProDetailMvpPresenter<DisportProDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter handed to the module on each get.
   */
  private final Provider<DisportProDetailPresenter<DisportProDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideDisportProDetailPresenterFactory(
      ActivityModule module,
      Provider<DisportProDetailPresenter<DisportProDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is stored between calls; a null from the module raises NullPointerException with this
   * message.
   */
  @Override
  public DisportProDetailMvpPresenter<DisportProDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideDisportProDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDisportProDetailPresenterFactory create(
      ActivityModule module,
      Provider<DisportProDetailPresenter<DisportProDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDisportProDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Static variant for a presenter already at hand: the provider is bypassed, but the null check
   * remains.
   */
  public static DisportProDetailMvpPresenter<DisportProDetailMvpView> proxyProvideDisportProDetailPresenter(
      ActivityModule instance, DisportProDetailPresenter<DisportProDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDisportProDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
