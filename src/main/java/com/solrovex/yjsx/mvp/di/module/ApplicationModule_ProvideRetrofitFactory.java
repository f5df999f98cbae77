/*
 * Supplies a Retrofit instance to Dagger by taking an OkHttpClient, an RxJava2 call adapter
 * factory and a Gson converter factory from their providers and passing them to
 * ApplicationModule.provideRetrofit. get() asks each provider on every call, so any reuse of these
 * objects depends on how the providers and the module behave. create() wires the factory ahead of
 * time, and proxyProvideRetrofit calls the module directly with arguments that are already
 * resolved.
 */
package com.solrovex.yjsx.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public ApplicationModule_ProvideRetrofitFactory(
      ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are queried in argument order. A null returned from provideRetrofit
    // becomes a NullPointerException carrying the message below, rather than a null handed on to
    // dependents.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            okHttpClientProvider.get(),
            adapterFactoryProvider.get(),
            converterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRetrofitFactory create(
      ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, adapterFactoryProvider, converterFactoryProvider);
  }

  /**
   * Skips the providers: the caller supplies the resolved arguments, and the same null check
   * applies.
   */
  public static Retrofit proxyProvideRetrofit(
      ApplicationModule instance,
      OkHttpClient okHttpClient,
      RxJava2CallAdapterFactory adapterFactory,
      GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, adapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
