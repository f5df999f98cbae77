/*
 * Writes an AlarmMvpPresenter from a provider into AlarmActivity's mPresenter field. injectMembers
 * fetches one instance per call and delegates to the static injectMPresenter, which can also be
 * called directly with a presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.service.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmActivity_MembersInjector implements MembersInjector<AlarmActivity> {
  private final Provider<AlarmMvpPresenter<AlarmMvpView>> mPresenterProvider;

  public AlarmActivity_MembersInjector(
      Provider<AlarmMvpPresenter<AlarmMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmActivity> create(
      Provider<AlarmMvpPresenter<AlarmMvpView>> mPresenterProvider) {
    return new AlarmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AlarmActivity instance, AlarmMvpPresenter<AlarmMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
