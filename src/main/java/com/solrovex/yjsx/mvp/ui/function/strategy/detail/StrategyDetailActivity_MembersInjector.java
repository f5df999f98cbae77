/*
 * Dagger members injector that fills the presenter field of StrategyDetailActivity. create wraps a
 * Provider, injectMembers asks it for a presenter, and injectMPresenter assigns that presenter
 * directly to the activity's field.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrategyDetailActivity_MembersInjector
    implements MembersInjector<StrategyDetailActivity> {
  private final Provider<StrategyDetailMvpPresenter<StrategyDetailMvpView>> mPresenterProvider;

  public StrategyDetailActivity_MembersInjector(
      Provider<StrategyDetailMvpPresenter<StrategyDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StrategyDetailActivity> create(
      Provider<StrategyDetailMvpPresenter<StrategyDetailMvpView>> mPresenterProvider) {
    return new StrategyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StrategyDetailActivity instance) {
    // Provider.get runs on each injection, so whether presenters are shared depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      StrategyDetailActivity instance,
      StrategyDetailMvpPresenter<StrategyDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
