/*
 * Provides the marker-detail presenter as MarkerDetailMvpPresenter. get() asks presenterProvider
 * for a MarkerDetailPresenter, passes it to ActivityModule.provideMarkerPresenter, and returns the
 * result once it is known to be non-null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailMvpPresenter;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailMvpView;
import com.solrovex.yjsx.mvp.ui.map.detail.MarkerDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMarkerPresenterFactory implements Factory<MarkerDetailMvpPresenter<MarkerDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<MarkerDetailPresenter<MarkerDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideMarkerPresenterFactory(ActivityModule module,
      Provider<MarkerDetailPresenter<MarkerDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MarkerDetailMvpPresenter<MarkerDetailMvpView> get() {
    // The provider is called before the module every time, so whether one presenter is shared is
    // up to that provider's scope. A null from provideMarkerPresenter raises NullPointerException
    // with this text.
    return Preconditions.checkNotNull(
        module.provideMarkerPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMarkerPresenterFactory create(ActivityModule module,
      Provider<MarkerDetailPresenter<MarkerDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMarkerPresenterFactory(module, presenterProvider);
  }

  public static MarkerDetailMvpPresenter<MarkerDetailMvpView> proxyProvideMarkerPresenter(
      ActivityModule instance, MarkerDetailPresenter<MarkerDetailMvpView> presenter) {
    // Skips the Provider and uses the MarkerDetailPresenter the caller passes in, keeping the same
    // module method and non-null requirement.
    return Preconditions.checkNotNull(
        instance.provideMarkerPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
