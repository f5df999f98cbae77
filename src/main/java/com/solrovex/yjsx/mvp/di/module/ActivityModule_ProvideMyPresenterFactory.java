/*
 * Yields MyMvpPresenter<MyMvpView> from a MyPresenter that presenterProvider supplies, passed
 * through ActivityModule.provideMyPresenter. The result is null-checked before it is returned.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.main.my.MyMvpPresenter;
import com.solrovex.yjsx.mvp.ui.main.my.MyMvpView;
import com.solrovex.yjsx.mvp.ui.main.my.MyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyPresenterFactory
    implements Factory<MyMvpPresenter<MyMvpView>> {
  private final ActivityModule module;

  private final Provider<MyPresenter<MyMvpView>> presenterProvider;

  /**
   * Arguments are kept as given; problems with them surface only when get() runs.
   */
  public ActivityModule_ProvideMyPresenterFactory(
      ActivityModule module, Provider<MyPresenter<MyMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * If provideMyPresenter returns null, this throws NullPointerException with the message below
   * rather than returning null.
   */
  @Override
  public MyMvpPresenter<MyMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideMyPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMyPresenterFactory create(
      ActivityModule module, Provider<MyPresenter<MyMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMyPresenterFactory(module, presenterProvider);
  }

  /**
   * Applies the same null check as get(), but the caller passes the MyPresenter instead of the
   * Provider supplying it.
   */
  public static MyMvpPresenter<MyMvpView> proxyProvideMyPresenter(
      ActivityModule instance, MyPresenter<MyMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideMyPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
