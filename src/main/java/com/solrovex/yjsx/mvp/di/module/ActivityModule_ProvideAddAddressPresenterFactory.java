/*
 * Supplies the add-address presenter typed by its MvpPresenter interface. get() takes a concrete
 * AddAddressPresenter from the given provider and hands it to
 * ActivityModule.provideAddAddressPresenter, whose result must not be null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressMvpView;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cache of its own, so whether get() yields a new or a shared presenter depends only on
 * presenterProvider.
 */
public final class ActivityModule_ProvideAddAddressPresenterFactory
    implements Factory<AddAddressMvpPresenter<AddAddressMvpView>> {
  private final ActivityModule module;

  private final Provider<AddAddressPresenter<AddAddressMvpView>> presenterProvider;

  public ActivityModule_ProvideAddAddressPresenterFactory(
      ActivityModule module,
      Provider<AddAddressPresenter<AddAddressMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call reads the provider once, then throws with the message below if the module returns
   * null.
   */
  @Override
  public AddAddressMvpPresenter<AddAddressMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideAddAddressPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideAddAddressPresenterFactory create(
      ActivityModule module,
      Provider<AddAddressPresenter<AddAddressMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAddAddressPresenterFactory(module, presenterProvider);
  }

  /**
   * Applies the same null check as get(), for callers that already hold a module and a presenter
   * and so skip the provider.
   */
  public static AddAddressMvpPresenter<AddAddressMvpView> proxyProvideAddAddressPresenter(
      ActivityModule instance, AddAddressPresenter<AddAddressMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAddAddressPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
