/*
 * Binds the PreferencesHelper interface. get() takes an AppPreferencesHelper from
 * appPreferencesHelperProvider, passes it through the module's providePreferencesHelper, and
 * returns the result as PreferencesHelper. A null from the module throws a NullPointerException at
 * once.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.data.prefs.AppPreferencesHelper;
import com.solrovex.yjsx.mvp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory
    implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  /**
   * Both the provider and the module are called on every request, because this class caches
   * nothing. Whether the same helper comes back depends on the provider and the module.
   */
  @Override
  public PreferencesHelper get() {
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(appPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(
        module, appPreferencesHelperProvider);
  }

  /**
   * Takes the module and an existing AppPreferencesHelper as plain arguments, so no Provider is
   * involved, with the same null check.
   */
  public static PreferencesHelper proxyProvidePreferencesHelper(
      ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
