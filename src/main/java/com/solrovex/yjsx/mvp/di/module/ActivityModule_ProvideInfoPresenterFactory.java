/*
 * Provides the Info screen presenter as InfoMvpPresenter. get() asks presenterProvider for an
 * InfoPresenter, hands it to ActivityModule.provideInfoPresenter, and passes on the module's
 * answer only when it is non-null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.info.InfoMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.InfoMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.InfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInfoPresenterFactory implements Factory<InfoMvpPresenter<InfoMvpView>> {
  private final ActivityModule module;

  private final Provider<InfoPresenter<InfoMvpView>> presenterProvider;

  public ActivityModule_ProvideInfoPresenterFactory(ActivityModule module,
      Provider<InfoPresenter<InfoMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InfoMvpPresenter<InfoMvpView> get() {
    // The provider runs before the module on each call, and this factory keeps no instance between
    // calls. A null result ends in NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideInfoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideInfoPresenterFactory create(ActivityModule module,
      Provider<InfoPresenter<InfoMvpView>> presenterProvider) {
    return new ActivityModule_ProvideInfoPresenterFactory(module, presenterProvider);
  }

  public static InfoMvpPresenter<InfoMvpView> proxyProvideInfoPresenter(ActivityModule instance,
      InfoPresenter<InfoMvpView> presenter) {
    // Same path as get(), minus the provider: the caller supplies the InfoPresenter, and a null
    // module result still throws.
    return Preconditions.checkNotNull(
        instance.provideInfoPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
