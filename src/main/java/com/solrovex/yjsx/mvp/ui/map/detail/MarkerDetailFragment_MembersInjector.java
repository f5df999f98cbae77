/*
 * Sets MarkerDetailFragment's presenter field for Dagger. injectMembers takes a presenter from the
 * provider on each call and hands it to injectMPresenter, which simply assigns the package-visible
 * mPresenter. Whether the provider returns a new or a shared presenter depends on how it is bound.
 */
package com.solrovex.yjsx.mvp.ui.map.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkerDetailFragment_MembersInjector
    implements MembersInjector<MarkerDetailFragment> {
  private final Provider<MarkerDetailMvpPresenter<MarkerDetailMvpView>> mPresenterProvider;

  public MarkerDetailFragment_MembersInjector(
      Provider<MarkerDetailMvpPresenter<MarkerDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarkerDetailFragment> create(
      Provider<MarkerDetailMvpPresenter<MarkerDetailMvpView>> mPresenterProvider) {
    return new MarkerDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarkerDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can assign it without a provider.
   */
  public static void injectMPresenter(MarkerDetailFragment instance,
      MarkerDetailMvpPresenter<MarkerDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
