/*
 * Assigns the collection presenter into MCollectListActivity's mPresenter field. injectMembers
 * fetches a presenter from the provider on each call, and the static injectMPresenter performs the
 * same assignment with a presenter the caller already has.
 */
package com.solrovex.yjsx.mvp.ui.function.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MCollectListActivity_MembersInjector implements MembersInjector<MCollectListActivity> {
  private final Provider<CollectMvpPresenter<CollectMvpView>> mPresenterProvider;

  public MCollectListActivity_MembersInjector(
      Provider<CollectMvpPresenter<CollectMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MCollectListActivity> create(
      Provider<CollectMvpPresenter<CollectMvpView>> mPresenterProvider) {
    return new MCollectListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MCollectListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MCollectListActivity instance,
      CollectMvpPresenter<CollectMvpView> mPresenter) {
    // A direct field write, possible because mPresenter is not private and both classes share a
    // package.
    instance.mPresenter = mPresenter;
  }
}
