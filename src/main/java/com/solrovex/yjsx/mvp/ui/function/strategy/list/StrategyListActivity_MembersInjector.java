/*
 * Dagger members injector that sets the activity's presenter field. injectMembers takes a value
 * from the provider on each call and assigns it to the package-visible mPresenter field through
 * injectMPresenter. The activity calls this through its component before it attaches the
 * presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrategyListActivity_MembersInjector implements MembersInjector<StrategyListActivity> {
  private final Provider<StrategyListMvpPresenter<StrategyListMvpView>> mPresenterProvider;

  public StrategyListActivity_MembersInjector(
      Provider<StrategyListMvpPresenter<StrategyListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StrategyListActivity> create(
      Provider<StrategyListMvpPresenter<StrategyListMvpView>> mPresenterProvider) {
    // Static entry point that wraps the provider in a new injector.
    return new StrategyListActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(StrategyListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StrategyListActivity instance,
      StrategyListMvpPresenter<StrategyListMvpView> mPresenter) {
    // Assigns the field directly, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
