/*
 * Provides the GZCityListMvpPresenter binding: get takes a GZCityListPresenter from the provider
 * and returns the result of ActivityModule.provideGZCityPresenter on it. The module method name
 * drops the word List while the types keep it; both refer to the same binding here.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListMvpView;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGZCityPresenterFactory
    implements Factory<GZCityListMvpPresenter<GZCityListMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, looked up only when get runs.
   */
  private final Provider<GZCityListPresenter<GZCityListMvpView>> presenterProvider;

  public ActivityModule_ProvideGZCityPresenterFactory(
      ActivityModule module, Provider<GZCityListPresenter<GZCityListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Reruns the provider and module on each call; a null from the module throws
   * NullPointerException with this message.
   */
  @Override
  public GZCityListMvpPresenter<GZCityListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideGZCityPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideGZCityPresenterFactory create(
      ActivityModule module, Provider<GZCityListPresenter<GZCityListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideGZCityPresenterFactory(module, presenterProvider);
  }

  /**
   * Same module call and null check, given a presenter instead of a provider.
   */
  public static GZCityListMvpPresenter<GZCityListMvpView> proxyProvideGZCityPresenter(
      ActivityModule instance, GZCityListPresenter<GZCityListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideGZCityPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
