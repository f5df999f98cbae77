/*
 * Makes the service-list presenter injectable as ServiceListMvpPresenter. get asks the provider
 * for a ServiceListPresenter, gives it to ActivityModule.provideServicePresenter and returns the
 * result after a null check.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.service.ServiceListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListMvpView;
import com.solrovex.yjsx.mvp.ui.function.service.ServiceListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Any code expecting a javax.inject.Provider of the interface can take this, since Factory extends
 * it.
 */
public final class ActivityModule_ProvideServicePresenterFactory
    implements Factory<ServiceListMvpPresenter<ServiceListMvpView>> {
  private final ActivityModule module;

  /**
   * The scoping of this provider, not this factory, decides whether successive get calls see one
   * presenter or several.
   */
  private final Provider<ServiceListPresenter<ServiceListMvpView>> presenterProvider;

  public ActivityModule_ProvideServicePresenterFactory(
      ActivityModule module, Provider<ServiceListPresenter<ServiceListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ServiceListMvpPresenter<ServiceListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideServicePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideServicePresenterFactory create(
      ActivityModule module, Provider<ServiceListPresenter<ServiceListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideServicePresenterFactory(module, presenterProvider);
  }

  /**
   * Takes the presenter from the caller instead of presenterProvider; null from the module throws
   * NullPointerException.
   */
  public static ServiceListMvpPresenter<ServiceListMvpView> proxyProvideServicePresenter(
      ActivityModule instance, ServiceListPresenter<ServiceListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideServicePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
