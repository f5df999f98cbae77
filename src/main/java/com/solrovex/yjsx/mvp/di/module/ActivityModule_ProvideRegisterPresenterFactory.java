/*
 * Returns RegisterMvpPresenter<RegisterMvpView> built via ActivityModule.provideRegisterPresenter
 * from a RegisterPresenter that presenterProvider supplies. The result passes through
 * Preconditions.checkNotNull, which throws NullPointerException with the fixed message when the
 * module returns null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.account.reg.RegisterMvpPresenter;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterMvpView;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegisterPresenterFactory
    implements Factory<RegisterMvpPresenter<RegisterMvpView>> {
  private final ActivityModule module;

  /**
   * Called once per get(); this Provider, not the factory, decides whether RegisterPresenter
   * instances are reused.
   */
  private final Provider<RegisterPresenter<RegisterMvpView>> presenterProvider;

  public ActivityModule_ProvideRegisterPresenterFactory(
      ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call, and no result is stored.
   */
  @Override
  public RegisterMvpPresenter<RegisterMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRegisterPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; arguments are stored as given, with no null check.
   */
  public static ActivityModule_ProvideRegisterPresenterFactory create(
      ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRegisterPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes an existing RegisterPresenter instead of using presenterProvider, then applies the same
   * module call and null check.
   */
  public static RegisterMvpPresenter<RegisterMvpView> proxyProvideRegisterPresenter(
      ActivityModule instance, RegisterPresenter<RegisterMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRegisterPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
