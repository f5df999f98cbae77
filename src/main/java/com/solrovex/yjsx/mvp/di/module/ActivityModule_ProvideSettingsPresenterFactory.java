/*
 * Supplies the settings presenter typed as SettingsMvpPresenter by routing a SettingsPresenter
 * from its provider through ActivityModule.provideSettingsPresenter, rejecting null. It keeps only
 * the module and provider passed in.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.setup.SettingsMvpPresenter;
import com.solrovex.yjsx.mvp.ui.setup.SettingsMvpView;
import com.solrovex.yjsx.mvp.ui.setup.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSettingsPresenterFactory
    implements Factory<SettingsMvpPresenter<SettingsMvpView>> {
  private final ActivityModule module;

  /**
   * Read only inside get, after construction has finished.
   */
  private final Provider<SettingsPresenter<SettingsMvpView>> presenterProvider;

  public ActivityModule_ProvideSettingsPresenterFactory(
      ActivityModule module, Provider<SettingsPresenter<SettingsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The argument call to presenterProvider runs before the module method; a null from the module
   * becomes a NullPointerException with the message below.
   */
  @Override
  public SettingsMvpPresenter<SettingsMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSettingsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ActivityModule_ProvideSettingsPresenterFactory create(
      ActivityModule module, Provider<SettingsPresenter<SettingsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSettingsPresenterFactory(module, presenterProvider);
  }

  /**
   * Same null rule as get, for a presenter the caller already holds.
   */
  public static SettingsMvpPresenter<SettingsMvpView> proxyProvideSettingsPresenter(
      ActivityModule instance, SettingsPresenter<SettingsMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSettingsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
