/*
 * Supplies an AddressListActivity with its presenter: each injectMembers call asks the provider
 * for a presenter and stores it through injectMPresenter in the activity's mPresenter field. That
 * field is package-visible so this same-package class can assign it directly.
 */
package com.solrovex.yjsx.mvp.ui.function.addr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressListMvpPresenter<AddressListMvpView>> mPresenterProvider;

  public AddressListActivity_MembersInjector(
      Provider<AddressListMvpPresenter<AddressListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<AddressListMvpPresenter<AddressListMvpView>> mPresenterProvider) {
    return new AddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AddressListActivity instance,
      AddressListMvpPresenter<AddressListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
