/*
 * Dagger members injector that sets NativeListFragment's package-visible mPresenter field.
 * injectMembers takes a presenter from the provider on each call and hands it to the static
 * injectMPresenter, which the component can also call directly.
 */
package com.solrovex.yjsx.mvp.ui.function.special.frag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeListFragment_MembersInjector
    implements MembersInjector<NativeListFragment> {
  private final Provider<NativeListMvpPresenter<NativeListMvpView>> mPresenterProvider;

  public NativeListFragment_MembersInjector(
      Provider<NativeListMvpPresenter<NativeListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NativeListFragment> create(
      Provider<NativeListMvpPresenter<NativeListMvpView>> mPresenterProvider) {
    return new NativeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NativeListFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      NativeListFragment instance,
      NativeListMvpPresenter<NativeListMvpView> mPresenter) {
    // Plain field write; it works because the field is package-visible and this class shares the
    // fragment's package.
    instance.mPresenter = mPresenter;
  }
}
