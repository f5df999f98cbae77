/*
 * Binds LineListMvpPresenter for Dagger through ActivityModule.provideGenerateLinePresenter, fed
 * with a LineListPresenter from the provider. The factory and the module method are named
 * GenerateLine, but the type provided and returned is the LineList presenter interface.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListMvpView;
import com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list.LineListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGenerateLinePresenterFactory
    implements Factory<LineListMvpPresenter<LineListMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the LineListPresenter argument each time get runs; never used by the constructor.
   */
  private final Provider<LineListPresenter<LineListMvpView>> presenterProvider;

  public ActivityModule_ProvideGenerateLinePresenterFactory(
      ActivityModule module, Provider<LineListPresenter<LineListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Provider first, module second, then a NullPointerException with the message below if the
   * module returned null.
   */
  @Override
  public LineListMvpPresenter<LineListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideGenerateLinePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideGenerateLinePresenterFactory create(
      ActivityModule module, Provider<LineListPresenter<LineListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideGenerateLinePresenterFactory(module, presenterProvider);
  }

  /**
   * Static path taking a built presenter, so no provider lookup happens.
   */
  public static LineListMvpPresenter<LineListMvpView> proxyProvideGenerateLinePresenter(
      ActivityModule instance, LineListPresenter<LineListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideGenerateLinePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
