/*
 * Dagger MembersInjector for EditAddressActivity: injectMembers takes a presenter from the stored
 * Provider and assigns it to the activity's mPresenter field. The static injectMPresenter does
 * only the assignment, which works because that field is package-private and this class is in the
 * same package.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<EditAddressMvpPresenter<EditAddressMvpView>> mPresenterProvider;

  public EditAddressActivity_MembersInjector(Provider<EditAddressMvpPresenter<EditAddressMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditAddressActivity> create(Provider<EditAddressMvpPresenter<EditAddressMvpView>> mPresenterProvider) {
    return new EditAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // The provider is queried on every injectMembers call, so whether repeated injections share
    // one presenter depends on what that provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      EditAddressActivity instance, EditAddressMvpPresenter<EditAddressMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
