/*
 * Yields the carline presenter through its CarlineMvpPresenter interface: a CarlinePresenter from
 * the provider goes through ActivityModule.provideCarlinePresenter, and a null result is rejected.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.carline.CarlineMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlineMvpView;
import com.solrovex.yjsx.mvp.ui.function.carline.CarlinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only stores its two inputs; whether presenters are reused is up to presenterProvider.
 */
public final class ActivityModule_ProvideCarlinePresenterFactory
    implements Factory<CarlineMvpPresenter<CarlineMvpView>> {
  private final ActivityModule module;

  private final Provider<CarlinePresenter<CarlineMvpView>> presenterProvider;

  public ActivityModule_ProvideCarlinePresenterFactory(
      ActivityModule module,
      Provider<CarlinePresenter<CarlineMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * One provider read per call; if the module returns null, an exception with the message below is
   * thrown instead.
   */
  @Override
  public CarlineMvpPresenter<CarlineMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideCarlinePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory each time it is called, without wrapping it in a memoizing provider.
   */
  public static ActivityModule_ProvideCarlinePresenterFactory create(
      ActivityModule module,
      Provider<CarlinePresenter<CarlineMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCarlinePresenterFactory(module, presenterProvider);
  }

  /**
   * Static path for callers holding a module and presenter, with the same non-null requirement as
   * get().
   */
  public static CarlineMvpPresenter<CarlineMvpView> proxyProvideCarlinePresenter(
      ActivityModule instance, CarlinePresenter<CarlineMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideCarlinePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
