/*
 * Fills the activity's @Inject presenter field for Dagger. The provider given to create is stored,
 * and each injectMembers call takes one presenter from it and writes it straight into mPresenter,
 * which is why that field is package-private rather than private.
 */
package com.solrovex.yjsx.mvp.ui.function.share.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareListActivity_MembersInjector
    implements MembersInjector<ShareListActivity> {
  private final Provider<ShareListMvpPresenter<ShareListMvpView>> mPresenterProvider;

  public ShareListActivity_MembersInjector(
      Provider<ShareListMvpPresenter<ShareListMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareListActivity> create(
      Provider<ShareListMvpPresenter<ShareListMvpView>> mPresenterProvider) {
    return new ShareListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ShareListActivity instance,
      ShareListMvpPresenter<ShareListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
