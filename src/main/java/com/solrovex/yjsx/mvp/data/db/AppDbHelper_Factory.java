/*
 * Dagger factory that builds a new AppDbHelper on every get, from whatever DbOpenHelper its
 * provider returns; create is a static form of the constructor.
 */
package com.solrovex.yjsx.mvp.data.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  public AppDbHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider) {
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }

  @Override
  public AppDbHelper get() {
    return new AppDbHelper(dbOpenHelperProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new AppDbHelper_Factory(dbOpenHelperProvider);
  }
}
