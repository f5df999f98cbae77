/*
 * Supplies the ApiServer binding. get() fetches the Retrofit instance from its provider and hands
 * it to ApplicationModule.provideApiHelper, which creates the service proxy. The static proxy
 * performs the same call with a Retrofit the caller supplies. create builds the factory for graph
 * wiring.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.data.network.ApiServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiServer> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiHelperFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServer get() {
    // This factory keeps nothing between calls, so each get() invokes the module method again. A
    // null result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideApiHelper(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiHelperFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, retrofitProvider);
  }

  public static ApiServer proxyProvideApiHelper(ApplicationModule instance, Retrofit retrofit) {
    // Used when a Retrofit is already built; the same non-null rule holds.
    return Preconditions.checkNotNull(
        instance.provideApiHelper(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
