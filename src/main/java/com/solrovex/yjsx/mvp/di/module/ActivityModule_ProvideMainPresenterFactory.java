/*
 * Delivers MainMvpPresenter<MainMvpView> by combining a Provider of MainPresenter with
 * ActivityModule.provideMainPresenter. get() fetches the presenter, calls the module method, and
 * null-checks the outcome before returning it.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.MainMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.MainMvpView;
import com.solrovex.yjsx.mvp.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory
    implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  /**
   * No validation happens here; a null module or provider shows up only as an exception when get()
   * runs.
   */
  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Because of the non-null check, callers of get() either receive a MainMvpPresenter or see
   * NullPointerException with the message below.
   */
  @Override
  public MainMvpPresenter<MainMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideMainPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMainPresenterFactory create(
      ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /**
   * Same result path as get(), with the MainPresenter passed in rather than taken from
   * presenterProvider.
   */
  public static MainMvpPresenter<MainMvpView> proxyProvideMainPresenter(
      ActivityModule instance, MainPresenter<MainMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideMainPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
