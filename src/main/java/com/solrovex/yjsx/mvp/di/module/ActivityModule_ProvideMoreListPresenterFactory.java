/*
 * Answers requests for MoreMvpPresenter<MoreMvpView> by passing a MorePresenter, taken from
 * presenterProvider, to ActivityModule.provideMoreListPresenter. The module's return value is
 * null-checked before it leaves get(), so consumers never receive null from this factory.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.more.MoreMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.more.MoreMvpView;
import com.solrovex.yjsx.mvp.ui.main.more.MorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMoreListPresenterFactory
    implements Factory<MoreMvpPresenter<MoreMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for a MorePresenter every time get() runs; the factory keeps no reference to it.
   */
  private final Provider<MorePresenter<MoreMvpView>> presenterProvider;

  public ActivityModule_ProvideMoreListPresenterFactory(
      ActivityModule module, Provider<MorePresenter<MoreMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * An exception thrown by the provider propagates unchanged, and the module method is then not
   * called.
   */
  @Override
  public MoreMvpPresenter<MoreMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideMoreListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMoreListPresenterFactory create(
      ActivityModule module, Provider<MorePresenter<MoreMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMoreListPresenterFactory(module, presenterProvider);
  }

  /**
   * Applies provideMoreListPresenter to a given MorePresenter, with the same non-null requirement
   * as get().
   */
  public static MoreMvpPresenter<MoreMvpView> proxyProvideMoreListPresenter(
      ActivityModule instance, MorePresenter<MoreMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideMoreListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
