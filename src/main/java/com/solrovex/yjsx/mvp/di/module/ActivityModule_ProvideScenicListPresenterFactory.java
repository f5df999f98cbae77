/*
 * Returns the scenic-list presenter typed as ScenicListMvpPresenter. get pulls the concrete
 * ScenicListPresenter from its provider and hands it to ActivityModule.provideScenicListPresenter,
 * throwing NullPointerException if that yields null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListMvpView;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fits any slot that takes a Provider of the interface, since Factory extends
 * javax.inject.Provider.
 */
public final class ActivityModule_ProvideScenicListPresenterFactory
    implements Factory<ScenicListMvpPresenter<ScenicListMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted per get call; its scoping decides whether presenters are shared.
   */
  private final Provider<ScenicListPresenter<ScenicListMvpView>> presenterProvider;

  public ActivityModule_ProvideScenicListPresenterFactory(
      ActivityModule module, Provider<ScenicListPresenter<ScenicListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScenicListMvpPresenter<ScenicListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideScenicListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static ActivityModule_ProvideScenicListPresenterFactory create(
      ActivityModule module, Provider<ScenicListPresenter<ScenicListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideScenicListPresenterFactory(module, presenterProvider);
  }

  /**
   * Lets a caller with its own presenter reach the module method with the same null check.
   */
  public static ScenicListMvpPresenter<ScenicListMvpView> proxyProvideScenicListPresenter(
      ActivityModule instance, ScenicListPresenter<ScenicListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideScenicListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
