/*
 * Resolves EditAddressMvpPresenter by taking an EditAddressPresenter from its provider and letting
 * ActivityModule.provideEditAddressPresenter choose the object returned under the interface type.
 * Both paths treat a null from that module method as an error instead of injecting it.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressMvpView;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEditAddressPresenterFactory
    implements Factory<EditAddressMvpPresenter<EditAddressMvpView>> {
  /**
   * Target of each provideEditAddressPresenter call; fixed for the factory's lifetime.
   */
  private final ActivityModule module;

  private final Provider<EditAddressPresenter<EditAddressMvpView>> presenterProvider;

  public ActivityModule_ProvideEditAddressPresenterFactory(
      ActivityModule module, Provider<EditAddressPresenter<EditAddressMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Provider lookup, module call and null check run in that order on each call; a null gives
   * NullPointerException with the message shown.
   */
  @Override
  public EditAddressMvpPresenter<EditAddressMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideEditAddressPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideEditAddressPresenterFactory create(
      ActivityModule module, Provider<EditAddressPresenter<EditAddressMvpView>> presenterProvider) {
    return new ActivityModule_ProvideEditAddressPresenterFactory(module, presenterProvider);
  }

  /**
   * Applies the module method to an existing presenter, with no provider or factory instance
   * needed.
   */
  public static EditAddressMvpPresenter<EditAddressMvpView> proxyProvideEditAddressPresenter(
      ActivityModule instance, EditAddressPresenter<EditAddressMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideEditAddressPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
