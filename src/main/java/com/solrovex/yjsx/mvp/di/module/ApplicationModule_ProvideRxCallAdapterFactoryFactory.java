/*
 * Hands Dagger the RxJava2 call adapter factory from
 * ApplicationModule.provideRxCallAdapterFactory. It can do this through the instance get() or the
 * static proxy, and both paths reject a null result with a NullPointerException.
 */
package com.solrovex.yjsx.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ApplicationModule_ProvideRxCallAdapterFactoryFactory
    implements Factory<RxJava2CallAdapterFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxCallAdapterFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    // No dependencies are resolved here. Each get() invokes the module method again, so whether
    // the same adapter factory comes back depends on that method.
    return Preconditions.checkNotNull(
        module.provideRxCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRxCallAdapterFactoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideRxCallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideRxCallAdapterFactory(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
