/*
 * Fills CommentActivity's presenter field. injectMembers takes a value from the provider each time
 * it runs and hands it to the static injectMPresenter, which assigns it directly.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentMvpPresenter<CommentMvpView>> mPresenterProvider;

  public CommentActivity_MembersInjector(
      Provider<CommentMvpPresenter<CommentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<CommentMvpPresenter<CommentMvpView>> mPresenterProvider) {
    return new CommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The assignment works only because mPresenter has package access and this class lives in the
   * same package.
   */
  public static void injectMPresenter(CommentActivity instance,
      CommentMvpPresenter<CommentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
