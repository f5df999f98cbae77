/*
 * Produces HistoryListMvpPresenter by fetching a HistoryListPresenter from its provider and
 * passing it to ActivityModule.provideHistoryListPresenter. get and the static proxy differ only
 * in where the presenter comes from; both refuse a null module result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListMvpView;
import com.solrovex.yjsx.mvp.ui.function.history.list.HistoryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHistoryListPresenterFactory
    implements Factory<HistoryListMvpPresenter<HistoryListMvpView>> {
  /**
   * Module instance fixed at construction; its provideHistoryListPresenter runs on each get.
   */
  private final ActivityModule module;

  private final Provider<HistoryListPresenter<HistoryListMvpView>> presenterProvider;

  public ActivityModule_ProvideHistoryListPresenterFactory(
      ActivityModule module, Provider<HistoryListPresenter<HistoryListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached, so repeated calls repeat the provider lookup and module call; a null throws
   * NullPointerException with this message.
   */
  @Override
  public HistoryListMvpPresenter<HistoryListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideHistoryListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideHistoryListPresenterFactory create(
      ActivityModule module, Provider<HistoryListPresenter<HistoryListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHistoryListPresenterFactory(module, presenterProvider);
  }

  /**
   * For callers already holding a presenter; the provider is not consulted.
   */
  public static HistoryListMvpPresenter<HistoryListMvpView> proxyProvideHistoryListPresenter(
      ActivityModule instance, HistoryListPresenter<HistoryListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHistoryListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
