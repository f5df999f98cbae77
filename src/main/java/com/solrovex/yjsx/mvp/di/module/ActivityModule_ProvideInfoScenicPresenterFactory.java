/*
 * Exposes the InfoScenic presenter under its InfoScenicMvpPresenter interface. On each get(), the
 * concrete InfoScenicPresenter comes from presenterProvider and goes through
 * ActivityModule.provideInfoScenicPresenter. What the module returns reaches the caller only if it
 * is not null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.scenic.InfoScenicPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInfoScenicPresenterFactory implements Factory<InfoScenicMvpPresenter<InfoScenicMvpView>> {
  private final ActivityModule module;

  private final Provider<InfoScenicPresenter<InfoScenicMvpView>> presenterProvider;

  public ActivityModule_ProvideInfoScenicPresenterFactory(ActivityModule module,
      Provider<InfoScenicPresenter<InfoScenicMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InfoScenicMvpPresenter<InfoScenicMvpView> get() {
    // The provider is called first and every time, so any sharing of the presenter is decided by
    // that provider, not here. A null from the module raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideInfoScenicPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideInfoScenicPresenterFactory create(ActivityModule module,
      Provider<InfoScenicPresenter<InfoScenicMvpView>> presenterProvider) {
    return new ActivityModule_ProvideInfoScenicPresenterFactory(module, presenterProvider);
  }

  public static InfoScenicMvpPresenter<InfoScenicMvpView> proxyProvideInfoScenicPresenter(
      ActivityModule instance, InfoScenicPresenter<InfoScenicMvpView> presenter) {
    // A static route with the same module call and null check, used when the InfoScenicPresenter
    // is already at hand rather than behind a Provider.
    return Preconditions.checkNotNull(
        instance.provideInfoScenicPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
