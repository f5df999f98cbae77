/*
 * Turns a concrete AddressListPresenter from the provider into the AddressListMvpPresenter that
 * callers depend on, by routing it through ActivityModule.provideAddressListPresenter and refusing
 * a null result.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.addr.AddressListMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListMvpView;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores the module and provider unchanged; any reuse of presenters comes from the provider passed
 * in, not from this class.
 */
public final class ActivityModule_ProvideAddressListPresenterFactory
    implements Factory<AddressListMvpPresenter<AddressListMvpView>> {
  private final ActivityModule module;

  private final Provider<AddressListPresenter<AddressListMvpView>> presenterProvider;

  public ActivityModule_ProvideAddressListPresenterFactory(
      ActivityModule module,
      Provider<AddressListPresenter<AddressListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * One provider read per call; a null from the module ends in an exception carrying the message
   * below instead of a null return.
   */
  @Override
  public AddressListMvpPresenter<AddressListMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideAddressListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static alias for the constructor; the returned factory is not wrapped in any memoizing
   * provider.
   */
  public static ActivityModule_ProvideAddressListPresenterFactory create(
      ActivityModule module,
      Provider<AddressListPresenter<AddressListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAddressListPresenterFactory(module, presenterProvider);
  }

  /**
   * Lets a caller that already owns a presenter run the module method and its null check without a
   * provider.
   */
  public static AddressListMvpPresenter<AddressListMvpView> proxyProvideAddressListPresenter(
      ActivityModule instance, AddressListPresenter<AddressListMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAddressListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
