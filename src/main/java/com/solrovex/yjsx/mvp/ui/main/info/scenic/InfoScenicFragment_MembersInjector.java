/*
 * Fills the fragment's presenter field from a provider. injectMembers takes one presenter from the
 * provider on each call and passes it to injectMPresenter, which writes the fragment's mPresenter
 * field directly. create is a static shortcut for the constructor.
 */
package com.solrovex.yjsx.mvp.ui.main.info.scenic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoScenicFragment_MembersInjector
    implements MembersInjector<InfoScenicFragment> {
  private final Provider<InfoScenicMvpPresenter<InfoScenicMvpView>> mPresenterProvider;

  public InfoScenicFragment_MembersInjector(
      Provider<InfoScenicMvpPresenter<InfoScenicMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoScenicFragment> create(
      Provider<InfoScenicMvpPresenter<InfoScenicMvpView>> mPresenterProvider) {
    return new InfoScenicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoScenicFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InfoScenicFragment instance,
      InfoScenicMvpPresenter<InfoScenicMvpView> mPresenter) {
    // This direct write from another class is why mPresenter in the fragment is not private.
    instance.mPresenter = mPresenter;
  }
}
