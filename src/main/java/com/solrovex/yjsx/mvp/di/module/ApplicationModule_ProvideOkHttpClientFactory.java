/*
 * Builds the OkHttpClient binding from three inputs. get() draws a Cache, an
 * HttpLoggingInterceptor and a ParamsInterceptor from their providers and passes them to
 * ApplicationModule.provideOkHttpClient, which adds the cookie jar and timeouts. create assembles
 * the factory from the module and the three providers. The static proxy takes already-built
 * dependencies instead, and either path turns a null client into a NullPointerException.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.utils.interceptor.ParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> logInterceptorProvider;

  private final Provider<ParamsInterceptor> paramsInterceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the cache is obtained before either interceptor is
    // requested. This factory holds no client between calls, so every get() runs the module method
    // and builds a new client along with a new cookie jar.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(cacheProvider.get(), logInterceptorProvider.get(), paramsInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<ParamsInterceptor> paramsInterceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, cacheProvider, logInterceptorProvider, paramsInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(ApplicationModule instance, Cache cache,
      HttpLoggingInterceptor logInterceptor, ParamsInterceptor paramsInterceptor) {
    // Lets a caller build a client from its own cache and interceptors, bypassing all three
    // providers.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, logInterceptor, paramsInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
