/*
 * Turns a DisportListPresenter from its provider into the DisportListMvpPresenter binding by
 * calling ActivityModule.provideDisportListPresenter. The constructor only stores its two
 * arguments; all work happens in get or in the static proxy.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.list.DisportListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisportListPresenterFactory
    implements Factory<DisportListMvpPresenter<DisportListMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for a presenter only inside get, so creating the factory triggers no presenter
   * construction.
   */
  private final Provider<DisportListPresenter<DisportListMvpView>> presenterProvider;

  public ActivityModule_ProvideDisportListPresenterFactory(
      ActivityModule module, Provider<DisportListPresenter<DisportListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call fetches from the provider and passes the result to the module, then fails with
   * NullPointerException if the module answered null.
   */
  @Override
  public DisportListMvpPresenter<DisportListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideDisportListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDisportListPresenterFactory create(
      ActivityModule module, Provider<DisportListPresenter<DisportListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDisportListPresenterFactory(module, presenterProvider);
  }

  /**
   * For a presenter obtained by other means; no provider is involved, and the null rule is
   * unchanged.
   */
  public static DisportListMvpPresenter<DisportListMvpView> proxyProvideDisportListPresenter(
      ActivityModule instance, DisportListPresenter<DisportListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDisportListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
