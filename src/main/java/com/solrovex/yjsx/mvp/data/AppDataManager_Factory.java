/*
 * Builds AppDataManager instances for Dagger from four providers: context, database helper,
 * preferences helper and API server. Every call to get pulls one value from each provider and
 * passes them to the constructor; whether those values are shared across calls depends on each
 * provider's own scope.
 */
package com.solrovex.yjsx.mvp.data;

import android.content.Context;

import com.solrovex.yjsx.mvp.data.db.DbHelper;
import com.solrovex.yjsx.mvp.data.network.ApiServer;
import com.solrovex.yjsx.mvp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiServer> apiServerProvider;

  public AppDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiServer> apiServerProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public AppDataManager get() {
    // The argument order here must match the parameter order of the AppDataManager constructor.
    return new AppDataManager(
        contextProvider.get(),
        dbHelperProvider.get(),
        preferencesHelperProvider.get(),
        apiServerProvider.get());
  }

  /**
   * Static counterpart of the constructor: it only stores the four providers and calls none of
   * them.
   */
  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiServer> apiServerProvider) {
    return new AppDataManager_Factory(
        contextProvider, dbHelperProvider, preferencesHelperProvider, apiServerProvider);
  }
}
