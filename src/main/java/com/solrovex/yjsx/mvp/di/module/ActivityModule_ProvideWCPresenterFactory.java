/*
 * Supplies the toilet map presenter through ActivityModule.provideWCPresenter. get() obtains a
 * ToiletPresenter from its provider and returns the module's result typed as ToiletMvpPresenter.
 * create wires module and provider together. The static proxy makes the same call with an existing
 * presenter.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletMvpView;
import com.solrovex.yjsx.mvp.ui.function.map.wc.ToiletPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWCPresenterFactory implements Factory<ToiletMvpPresenter<ToiletMvpView>> {
  private final ActivityModule module;

  private final Provider<ToiletPresenter<ToiletMvpView>> presenterProvider;

  public ActivityModule_ProvideWCPresenterFactory(ActivityModule module,
      Provider<ToiletPresenter<ToiletMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ToiletMvpPresenter<ToiletMvpView> get() {
    // No instance is kept between calls, and a null module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWCPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideWCPresenterFactory create(ActivityModule module,
      Provider<ToiletPresenter<ToiletMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWCPresenterFactory(module, presenterProvider);
  }

  public static ToiletMvpPresenter<ToiletMvpView> proxyProvideWCPresenter(
      ActivityModule instance, ToiletPresenter<ToiletMvpView> presenter) {
    // Used when a ToiletPresenter is already in hand; the same non-null rule holds.
    return Preconditions.checkNotNull(
        instance.provideWCPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
