/*
 * Supplies a String from the module's providePreferenceName. It has no dependencies and throws a
 * NullPointerException if the module returns null.
 */
package com.solrovex.yjsx.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Shares the type String with the database-name factory, so only the wiring decides which String
   * a consumer gets.
   */
  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.providePreferenceName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePreferenceNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceNameFactory(module);
  }

  /**
   * Does the same as get() on a given module.
   */
  public static String proxyProvidePreferenceName(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreferenceName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
