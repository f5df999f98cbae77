/*
 * Delivers the special-detail presenter typed as SpecialDetailMvpPresenter. Each get resolves a
 * SpecialDetailPresenter from the provider, passes it to
 * ActivityModule.provideSpecialDetailPresenter and throws NullPointerException on a null result.
 * The static proxy offers the same call for a presenter already in hand.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailMvpView;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSpecialDetailPresenterFactory
    implements Factory<SpecialDetailMvpPresenter<SpecialDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Called only within get, so building the factory requests no presenter; the scoping of this
   * provider decides whether calls share one.
   */
  private final Provider<SpecialDetailPresenter<SpecialDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideSpecialDetailPresenterFactory(
      ActivityModule module,
      Provider<SpecialDetailPresenter<SpecialDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider.get is evaluated first as the argument, then the module method, with nothing
   * stored between calls.
   */
  @Override
  public SpecialDetailMvpPresenter<SpecialDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSpecialDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor.
   */
  public static ActivityModule_ProvideSpecialDetailPresenterFactory create(
      ActivityModule module,
      Provider<SpecialDetailPresenter<SpecialDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSpecialDetailPresenterFactory(module, presenterProvider);
  }

  public static SpecialDetailMvpPresenter<SpecialDetailMvpView> proxyProvideSpecialDetailPresenter(
      ActivityModule instance, SpecialDetailPresenter<SpecialDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSpecialDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
