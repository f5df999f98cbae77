/*
 * Supplies the strategy-detail presenter. get() draws a StrategyDetailPresenter from
 * presenterProvider and hands it to the module's provideStrategyDetailPresenter. It returns the
 * result as a StrategyDetailMvpPresenter. A null return throws a NullPointerException carrying the
 * message below, so a broken module method shows up at injection time.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.strategy.detail.StrategyDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideStrategyDetailPresenterFactory
    implements Factory<StrategyDetailMvpPresenter<StrategyDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<StrategyDetailPresenter<StrategyDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideStrategyDetailPresenterFactory(
      ActivityModule module,
      Provider<StrategyDetailPresenter<StrategyDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached here: every call fetches a presenter from the provider and passes it through
   * the module again.
   */
  @Override
  public StrategyDetailMvpPresenter<StrategyDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideStrategyDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideStrategyDetailPresenterFactory create(
      ActivityModule module,
      Provider<StrategyDetailPresenter<StrategyDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideStrategyDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Gives the same outcome as get() when the caller already holds the module and presenter, with
   * the same null check applied.
   */
  public static StrategyDetailMvpPresenter<StrategyDetailMvpView> proxyProvideStrategyDetailPresenter(
      ActivityModule instance, StrategyDetailPresenter<StrategyDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideStrategyDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
