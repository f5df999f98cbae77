/*
 * Supplies the password update presenter. get() takes an UpdatePwdPresenter from
 * presenterProvider, runs it through ActivityModule.provideUpdatePwdPresenter, and returns it
 * typed as the UpdatePwdMvpPresenter interface. create pairs the module with the provider for
 * graph wiring. The static proxy does the same module call without a provider.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePwdMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePwdMvpView;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePwdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUpdatePwdPresenterFactory implements Factory<UpdatePwdMvpPresenter<UpdatePwdMvpView>> {
  private final ActivityModule module;

  private final Provider<UpdatePwdPresenter<UpdatePwdMvpView>> presenterProvider;

  public ActivityModule_ProvideUpdatePwdPresenterFactory(ActivityModule module,
      Provider<UpdatePwdPresenter<UpdatePwdMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdatePwdMvpPresenter<UpdatePwdMvpView> get() {
    // The factory stores no presenter between calls, so every get() reaches the provider and the
    // module method again. A null result is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdatePwdPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideUpdatePwdPresenterFactory create(ActivityModule module,
      Provider<UpdatePwdPresenter<UpdatePwdMvpView>> presenterProvider) {
    return new ActivityModule_ProvideUpdatePwdPresenterFactory(module, presenterProvider);
  }

  public static UpdatePwdMvpPresenter<UpdatePwdMvpView> proxyProvideUpdatePwdPresenter(
      ActivityModule instance, UpdatePwdPresenter<UpdatePwdMvpView> presenter) {
    // The null check applies here as well, so the module method may not return null on either
    // path.
    return Preconditions.checkNotNull(
        instance.provideUpdatePwdPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
