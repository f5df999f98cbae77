/*
 * Binds the InfoPager presenter to its InfoPagerMvpPresenter interface. get() pulls an
 * InfoPagerPresenter from presenterProvider and routes it through
 * ActivityModule.provideInfoPagerPresenter. The module's result is returned only if it is not
 * null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.info.pager.InfoPagerMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.pager.InfoPagerMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.pager.InfoPagerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInfoPagerPresenterFactory implements Factory<InfoPagerMvpPresenter<InfoPagerMvpView>> {
  private final ActivityModule module;

  private final Provider<InfoPagerPresenter<InfoPagerMvpView>> presenterProvider;

  public ActivityModule_ProvideInfoPagerPresenterFactory(ActivityModule module,
      Provider<InfoPagerPresenter<InfoPagerMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InfoPagerMvpPresenter<InfoPagerMvpView> get() {
    // Every call fetches a presenter from the provider first, so this factory itself caches
    // nothing. If the module method returns null, Preconditions throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideInfoPagerPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideInfoPagerPresenterFactory create(ActivityModule module,
      Provider<InfoPagerPresenter<InfoPagerMvpView>> presenterProvider) {
    return new ActivityModule_ProvideInfoPagerPresenterFactory(module, presenterProvider);
  }

  public static InfoPagerMvpPresenter<InfoPagerMvpView> proxyProvideInfoPagerPresenter(
      ActivityModule instance, InfoPagerPresenter<InfoPagerMvpView> presenter) {
    // Takes the presenter directly instead of from a Provider, then applies the same module method
    // and non-null rule as get().
    return Preconditions.checkNotNull(
        instance.provideInfoPagerPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
