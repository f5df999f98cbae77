/*
 * Serves requests for InfoDetailMvpPresenter<InfoDetailMvpView>. get() pulls an
 * InfoDetailPresenter from presenterProvider, feeds it to
 * ActivityModule.provideInfoDetailPresenter, and returns the result only after confirming it is
 * not null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInfoDetailPresenterFactory
    implements Factory<InfoDetailMvpPresenter<InfoDetailMvpView>> {
  /**
   * The same module instance is used by every get() call on this factory.
   */
  private final ActivityModule module;

  private final Provider<InfoDetailPresenter<InfoDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideInfoDetailPresenterFactory(
      ActivityModule module, Provider<InfoDetailPresenter<InfoDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call repeats the full chain, provider then module, so the identity of the returned
   * presenter follows whatever the Provider and the module return.
   */
  @Override
  public InfoDetailMvpPresenter<InfoDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideInfoDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideInfoDetailPresenterFactory create(
      ActivityModule module, Provider<InfoDetailPresenter<InfoDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideInfoDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Requires a non-null result from provideInfoDetailPresenter; otherwise it throws
   * NullPointerException with the message below.
   */
  public static InfoDetailMvpPresenter<InfoDetailMvpView> proxyProvideInfoDetailPresenter(
      ActivityModule instance, InfoDetailPresenter<InfoDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideInfoDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
