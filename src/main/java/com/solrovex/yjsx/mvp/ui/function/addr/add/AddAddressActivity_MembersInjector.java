/*
 * Dagger injector that fills AddAddressActivity's presenter field from a provider. injectMembers
 * fetches a presenter and hands it to the static injectMPresenter, which writes the field.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressMvpPresenter<AddAddressMvpView>> mPresenterProvider;

  public AddAddressActivity_MembersInjector(
      Provider<AddAddressMvpPresenter<AddAddressMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressMvpPresenter<AddAddressMvpView>> mPresenterProvider) {
    return new AddAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddAddressActivity instance,
      AddAddressMvpPresenter<AddAddressMvpView> mPresenter) {
    // This direct field write works only because mPresenter is package-private and both classes
    // share this package.
    instance.mPresenter = mPresenter;
  }
}
