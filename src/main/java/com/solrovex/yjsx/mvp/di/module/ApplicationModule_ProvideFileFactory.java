/*
 * Supplies the HTTP cache directory. get() takes a Context from contextProvider and calls
 * ApplicationModule.provideFile, which creates the http_cache folder under that context's cache
 * dir. create builds the factory. The static proxy accepts a Context directly and runs the same
 * module call.
 */
package com.solrovex.yjsx.mvp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFileFactory implements Factory<File> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFileFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Each get() repeats provideFile and its mkdirs call. Repeating is harmless because an
    // existing folder is left as is. A null file throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFile(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideFileFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFileFactory(module, contextProvider);
  }

  public static File proxyProvideFile(ApplicationModule instance, Context context) {
    // Same call and null rule, with the Context supplied by the caller.
    return Preconditions.checkNotNull(
        instance.provideFile(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
