/*
 * Binds the DataManager interface. get() takes an AppDataManager from appDataManagerProvider,
 * passes it to the module's provideDataManager, and returns the result as DataManager. A null
 * throws at once. Anything that injects DataManager, such as SyncService, goes through this path.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.data.AppDataManager;
import com.solrovex.yjsx.mvp.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(
      ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  /**
   * Each call fetches a new value from appDataManagerProvider and calls the module, because this
   * class caches nothing.
   */
  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(
        module.provideDataManager(appDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDataManagerFactory create(
      ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  /**
   * Takes the module and an existing AppDataManager, so no Provider is needed, and applies the
   * same null check.
   */
  public static DataManager proxyProvideDataManager(
      ApplicationModule instance, AppDataManager appDataManager) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(appDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
