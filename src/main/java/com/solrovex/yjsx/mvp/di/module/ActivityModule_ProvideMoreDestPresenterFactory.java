/*
 * Resolves MoreDestMvpPresenter requests. get() pulls a MoreDestPresenter from presenterProvider,
 * passes it to ActivityModule.provideMoreDestPresenter, and returns the module's result only if it
 * is non-null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestMvpView;
import com.solrovex.yjsx.mvp.ui.main.dest.more.MoreDestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMoreDestPresenterFactory implements Factory<MoreDestMvpPresenter<MoreDestMvpView>> {
  private final ActivityModule module;

  private final Provider<MoreDestPresenter<MoreDestMvpView>> presenterProvider;

  public ActivityModule_ProvideMoreDestPresenterFactory(ActivityModule module,
      Provider<MoreDestPresenter<MoreDestMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MoreDestMvpPresenter<MoreDestMvpView> get() {
    // The provider is asked first on every call, so instance reuse is decided there and not in
    // this factory. A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMoreDestPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMoreDestPresenterFactory create(ActivityModule module,
      Provider<MoreDestPresenter<MoreDestMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMoreDestPresenterFactory(module, presenterProvider);
  }

  public static MoreDestMvpPresenter<MoreDestMvpView> proxyProvideMoreDestPresenter(
      ActivityModule instance, MoreDestPresenter<MoreDestMvpView> presenter) {
    // The same module call and null check as get(), applied to a caller-supplied MoreDestPresenter
    // without going through a Provider.
    return Preconditions.checkNotNull(
        instance.provideMoreDestPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
