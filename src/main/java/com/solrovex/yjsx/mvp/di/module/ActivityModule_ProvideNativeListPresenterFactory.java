/*
 * Exposes a NativeListMvpPresenter<NativeListMvpView> binding. get() obtains a NativeListPresenter
 * from presenterProvider and returns what ActivityModule.provideNativeListPresenter produces from
 * it. Preconditions.checkNotNull rejects a null result with NullPointerException, so requesters
 * never see null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListMvpView;
import com.solrovex.yjsx.mvp.ui.function.special.frag.NativeListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNativeListPresenterFactory
    implements Factory<NativeListMvpPresenter<NativeListMvpView>> {
  /**
   * Instance on which provideNativeListPresenter is invoked; the same one serves every get().
   */
  private final ActivityModule module;

  private final Provider<NativeListPresenter<NativeListMvpView>> presenterProvider;

  public ActivityModule_ProvideNativeListPresenterFactory(
      ActivityModule module, Provider<NativeListPresenter<NativeListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider lookup runs first because the module method needs its NativeListPresenter
   * argument. An exception there stops the call before the module is reached.
   */
  @Override
  public NativeListMvpPresenter<NativeListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideNativeListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNativeListPresenterFactory create(
      ActivityModule module, Provider<NativeListPresenter<NativeListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNativeListPresenterFactory(module, presenterProvider);
  }

  /**
   * Static path for a NativeListPresenter already in hand, with null handling identical to get().
   */
  public static NativeListMvpPresenter<NativeListMvpView> proxyProvideNativeListPresenter(
      ActivityModule instance, NativeListPresenter<NativeListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideNativeListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
