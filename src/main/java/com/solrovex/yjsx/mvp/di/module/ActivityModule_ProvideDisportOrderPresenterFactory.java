/*
 * Provides DisportOrderMvpPresenter by passing a DisportOrderPresenter from its provider through
 * ActivityModule.provideDisportOrderPresenter. The instance get and the static proxy differ only
 * in where the presenter comes from; both require a non-null module result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderMvpView;
import com.solrovex.yjsx.mvp.ui.function.disport.order.DisportOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisportOrderPresenterFactory
    implements Factory<DisportOrderMvpPresenter<DisportOrderMvpView>> {
  private final ActivityModule module;

  /**
   * Looked up on demand; this factory keeps no reference to a presenter it has produced.
   */
  private final Provider<DisportOrderPresenter<DisportOrderMvpView>> presenterProvider;

  public ActivityModule_ProvideDisportOrderPresenterFactory(
      ActivityModule module,
      Provider<DisportOrderPresenter<DisportOrderMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The module receives exactly the object the provider returned; a null from the module throws
   * NullPointerException with the message below rather than being returned.
   */
  @Override
  public DisportOrderMvpPresenter<DisportOrderMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideDisportOrderPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the arguments are stored as given.
   */
  public static ActivityModule_ProvideDisportOrderPresenterFactory create(
      ActivityModule module,
      Provider<DisportOrderPresenter<DisportOrderMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDisportOrderPresenterFactory(module, presenterProvider);
  }

  public static DisportOrderMvpPresenter<DisportOrderMvpView> proxyProvideDisportOrderPresenter(
      ActivityModule instance, DisportOrderPresenter<DisportOrderMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDisportOrderPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
