/*
 * Supplies the strategy-list presenter. The concrete StrategyListPresenter comes from
 * presenterProvider, and the module's provideStrategyPresenter maps it to the
 * StrategyListMvpPresenter type. The module method's name says "Strategy" while the types say
 * "StrategyList", so match on the types when tracing the binding. A null from the module throws at
 * once.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListMvpView;
import com.solrovex.yjsx.mvp.ui.function.strategy.list.StrategyListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideStrategyPresenterFactory
    implements Factory<StrategyListMvpPresenter<StrategyListMvpView>> {
  private final ActivityModule module;

  private final Provider<StrategyListPresenter<StrategyListMvpView>> presenterProvider;

  public ActivityModule_ProvideStrategyPresenterFactory(
      ActivityModule module,
      Provider<StrategyListPresenter<StrategyListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call goes through the provider and the module again, because this class stores no result.
   */
  @Override
  public StrategyListMvpPresenter<StrategyListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideStrategyPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideStrategyPresenterFactory create(
      ActivityModule module,
      Provider<StrategyListPresenter<StrategyListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideStrategyPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls provideStrategyPresenter directly with a given module and presenter, under the same null
   * rule as get().
   */
  public static StrategyListMvpPresenter<StrategyListMvpView> proxyProvideStrategyPresenter(
      ActivityModule instance, StrategyListPresenter<StrategyListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideStrategyPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
