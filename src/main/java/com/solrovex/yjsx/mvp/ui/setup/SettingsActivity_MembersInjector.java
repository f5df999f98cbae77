/*
 * Injects SettingsActivity's presenter field. On each call, injectMembers takes one value from the
 * provider and stores it through the static injectMPresenter, which writes the mPresenter field
 * directly.
 */
package com.solrovex.yjsx.mvp.ui.setup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsMvpPresenter<SettingsMvpView>> mPresenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<SettingsMvpPresenter<SettingsMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsMvpPresenter<SettingsMvpView>> mPresenterProvider) {
    return new SettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SettingsActivity instance, SettingsMvpPresenter<SettingsMvpView> mPresenter) {
    // Assigning this field from outside the class requires mPresenter to be non-private and this
    // class to share the activity's package.
    instance.mPresenter = mPresenter;
  }
}
