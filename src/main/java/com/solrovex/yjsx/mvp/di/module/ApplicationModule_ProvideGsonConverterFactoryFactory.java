/*
 * Supplies the Retrofit GsonConverterFactory. get() first obtains a Gson from gsonProvider and
 * then passes it to the module's provideGsonConverterFactory. So a Gson binding must be present
 * before this factory can produce anything. A null from the module throws.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideGsonConverterFactoryFactory
    implements Factory<GsonConverterFactory> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideGsonConverterFactoryFactory(
      ApplicationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  /**
   * gsonProvider.get() runs before the module call on every request; this class caches neither the
   * Gson nor the converter factory.
   */
  @Override
  public GsonConverterFactory get() {
    return Preconditions.checkNotNull(
        module.provideGsonConverterFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideGsonConverterFactoryFactory create(
      ApplicationModule module, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Takes a ready Gson instead of a Provider, with the same null check.
   */
  public static GsonConverterFactory proxyProvideGsonConverterFactory(
      ApplicationModule instance, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideGsonConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
