/*
 * Supplies the OkHttp HttpLoggingInterceptor from the module's provideHttpLoggingInterceptor. It
 * has no dependencies, and a null result throws a NullPointerException instead of being injected.
 */
package com.solrovex.yjsx.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHttpLoggingInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, so any sharing of one interceptor depends on the module, not
   * on this class.
   */
  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideHttpLoggingInterceptorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Calls the module directly with the same null check.
   */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
