/*
 * Supplies the user info presenter. get() fetches a UserInfoPresenter from its provider, hands it
 * to ActivityModule.provideUserInfoPresenter, and exposes the result as UserInfoMvpPresenter.
 * create assembles the factory from the module and the provider. The static proxy accepts a ready
 * presenter and calls the module directly.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.setup.info.UserInfoMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInfoMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUserInfoPresenterFactory implements Factory<UserInfoMvpPresenter<UserInfoMvpView>> {
  private final ActivityModule module;

  private final Provider<UserInfoPresenter<UserInfoMvpView>> presenterProvider;

  public ActivityModule_ProvideUserInfoPresenterFactory(ActivityModule module,
      Provider<UserInfoPresenter<UserInfoMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserInfoMvpPresenter<UserInfoMvpView> get() {
    // Nothing is cached here: reuse of a presenter across calls comes only from the provider's
    // scoping. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserInfoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideUserInfoPresenterFactory create(ActivityModule module,
      Provider<UserInfoPresenter<UserInfoMvpView>> presenterProvider) {
    return new ActivityModule_ProvideUserInfoPresenterFactory(module, presenterProvider);
  }

  public static UserInfoMvpPresenter<UserInfoMvpView> proxyProvideUserInfoPresenter(
      ActivityModule instance, UserInfoPresenter<UserInfoMvpView> presenter) {
    // Same null rule as get(), applied to a presenter supplied by the caller.
    return Preconditions.checkNotNull(
        instance.provideUserInfoPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
