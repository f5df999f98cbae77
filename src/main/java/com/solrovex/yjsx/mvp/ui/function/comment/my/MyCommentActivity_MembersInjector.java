/*
 * Fills the activity's presenter field for Dagger. Each injectMembers call takes a presenter from
 * the provider and assigns it straight to the activity's mPresenter field through
 * injectMPresenter. That field is package-visible rather than private, which is what makes the
 * direct write possible.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.my;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentActivity_MembersInjector implements MembersInjector<MyCommentActivity> {
  private final Provider<MyCommentMvpPresenter<MyCommentMvpView>> mPresenterProvider;

  public MyCommentActivity_MembersInjector(
      Provider<MyCommentMvpPresenter<MyCommentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCommentActivity> create(
      Provider<MyCommentMvpPresenter<MyCommentMvpView>> mPresenterProvider) {
    return new MyCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MyCommentActivity instance, MyCommentMvpPresenter<MyCommentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
