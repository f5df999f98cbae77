/*
 * Supplies the OkHttp Cache binding. get() obtains the cache directory from fileCacheProvider and
 * passes it to ApplicationModule.provideCache, which wraps it in a roughly 10 MB Cache. create
 * wires the module and provider. The static proxy makes the same call with a directory the caller
 * passes in.
 */
package com.solrovex.yjsx.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApplicationModule_ProvideCacheFactory implements Factory<Cache> {
  private final ApplicationModule module;

  private final Provider<File> fileCacheProvider;

  public ApplicationModule_ProvideCacheFactory(ApplicationModule module,
      Provider<File> fileCacheProvider) {
    this.module = module;
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public Cache get() {
    // No Cache is stored here, so each get() builds a new Cache object over the directory it
    // receives. A null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCache(fileCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCacheFactory create(ApplicationModule module,
      Provider<File> fileCacheProvider) {
    return new ApplicationModule_ProvideCacheFactory(module, fileCacheProvider);
  }

  public static Cache proxyProvideCache(ApplicationModule instance, File cacheFile) {
    // Skips the provider; the caller picks the directory.
    return Preconditions.checkNotNull(
        instance.provideCache(cacheFile),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
