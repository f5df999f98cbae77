/*
 * Supplies a String from the module's provideDatabaseName. get() has no dependencies and throws a
 * NullPointerException if the module returns null.
 */
package com.solrovex.yjsx.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatabaseNameFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * The type String alone does not tell this value apart from the preference-name String, so the
   * component must wire each factory to the right place.
   */
  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideDatabaseName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDatabaseNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDatabaseNameFactory(module);
  }

  /**
   * Calls the module directly with the same null rule.
   */
  public static String proxyProvideDatabaseName(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
