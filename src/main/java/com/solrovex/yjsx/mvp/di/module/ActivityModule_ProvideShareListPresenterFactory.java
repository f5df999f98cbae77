/*
 * Produces the share-list presenter under ShareListMvpPresenter. get takes a ShareListPresenter
 * from the stored provider, runs it through ActivityModule.provideShareListPresenter and returns
 * it only if non-null. The static proxy applies that module call to a presenter supplied by the
 * caller.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListMvpView;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Can stand wherever a Provider of the interface is wanted.
 */
public final class ActivityModule_ProvideShareListPresenterFactory
    implements Factory<ShareListMvpPresenter<ShareListMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get, so sharing of presenters follows this provider's scoping.
   */
  private final Provider<ShareListPresenter<ShareListMvpView>> presenterProvider;

  public ActivityModule_ProvideShareListPresenterFactory(
      ActivityModule module, Provider<ShareListPresenter<ShareListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached; a null from the module throws NullPointerException.
   */
  @Override
  public ShareListMvpPresenter<ShareListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideShareListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static ActivityModule_ProvideShareListPresenterFactory create(
      ActivityModule module, Provider<ShareListPresenter<ShareListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideShareListPresenterFactory(module, presenterProvider);
  }

  public static ShareListMvpPresenter<ShareListMvpView> proxyProvideShareListPresenter(
      ActivityModule instance, ShareListPresenter<ShareListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideShareListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
