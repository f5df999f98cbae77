/*
 * Provides the search presenter as AllSearchMvpPresenter. It draws an AllSearchPresenter from a
 * provider and passes it through ActivityModule.provideSearchPresenter; a null result on either
 * the get or proxy path throws NullPointerException.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.common.search.AllSearchMvpPresenter;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchMvpView;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchPresenterFactory
    implements Factory<AllSearchMvpPresenter<AllSearchMvpView>> {
  private final ActivityModule module;

  /**
   * Called from get only, so constructing this factory requests no presenter.
   */
  private final Provider<AllSearchPresenter<AllSearchMvpView>> presenterProvider;

  public ActivityModule_ProvideSearchPresenterFactory(
      ActivityModule module, Provider<AllSearchPresenter<AllSearchMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call, as no result is held here.
   */
  @Override
  public AllSearchMvpPresenter<AllSearchMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the public constructor.
   */
  public static ActivityModule_ProvideSearchPresenterFactory create(
      ActivityModule module, Provider<AllSearchPresenter<AllSearchMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSearchPresenterFactory(module, presenterProvider);
  }

  /**
   * For callers that already have both the module and the presenter.
   */
  public static AllSearchMvpPresenter<AllSearchMvpView> proxyProvideSearchPresenter(
      ActivityModule instance, AllSearchPresenter<AllSearchMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSearchPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
