/*
 * Provides the all-city list presenter behind AllCityListMvpPresenter by feeding a concrete
 * AllCityListPresenter from the provider into ActivityModule.provideAllCityPresenter and refusing
 * null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListMvpView;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing itself; sharing or fresh creation of the presenter is decided by
 * presenterProvider.
 */
public final class ActivityModule_ProvideAllCityPresenterFactory
    implements Factory<AllCityListMvpPresenter<AllCityListMvpView>> {
  private final ActivityModule module;

  private final Provider<AllCityListPresenter<AllCityListMvpView>> presenterProvider;

  public ActivityModule_ProvideAllCityPresenterFactory(
      ActivityModule module,
      Provider<AllCityListPresenter<AllCityListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Reads the provider once per call and throws with the message below when the module returns
   * null.
   */
  @Override
  public AllCityListMvpPresenter<AllCityListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideAllCityPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the result has no memoization of its own.
   */
  public static ActivityModule_ProvideAllCityPresenterFactory create(
      ActivityModule module,
      Provider<AllCityListPresenter<AllCityListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAllCityPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the module method on a presenter the caller already has, keeping get()'s null check.
   */
  public static AllCityListMvpPresenter<AllCityListMvpView> proxyProvideAllCityPresenter(
      ActivityModule instance, AllCityListPresenter<AllCityListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAllCityPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
