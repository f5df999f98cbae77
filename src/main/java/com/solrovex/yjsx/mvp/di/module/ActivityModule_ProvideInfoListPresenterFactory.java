/*
 * Supplies the InfoList presenter as its InfoListMvpPresenter interface through Dagger's Factory
 * contract. Each get() takes a concrete InfoListPresenter from the injected provider, passes it to
 * ActivityModule.provideInfoListPresenter and returns what the module gives back.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListMvpView;
import com.solrovex.yjsx.mvp.ui.main.info.list.InfoListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInfoListPresenterFactory implements Factory<InfoListMvpPresenter<InfoListMvpView>> {
  private final ActivityModule module;

  private final Provider<InfoListPresenter<InfoListMvpView>> presenterProvider;

  public ActivityModule_ProvideInfoListPresenterFactory(ActivityModule module,
      Provider<InfoListPresenter<InfoListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InfoListMvpPresenter<InfoListMvpView> get() {
    // The provider is asked again on every call, so whether callers share one presenter depends on
    // how that provider is scoped. A null from the module throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideInfoListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideInfoListPresenterFactory create(ActivityModule module,
      Provider<InfoListPresenter<InfoListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideInfoListPresenterFactory(module, presenterProvider);
  }

  public static InfoListMvpPresenter<InfoListMvpView> proxyProvideInfoListPresenter(
      ActivityModule instance, InfoListPresenter<InfoListMvpView> presenter) {
    // Runs the same module call and null check as get(), but on a presenter the caller already
    // holds, so no Provider is involved.
    return Preconditions.checkNotNull(
        instance.provideInfoListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
