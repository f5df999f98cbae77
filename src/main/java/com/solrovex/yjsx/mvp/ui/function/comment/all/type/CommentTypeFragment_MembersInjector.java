/*
 * Supplies the fragment's presenter. injectMembers takes one instance from the provider and writes
 * it into the package-visible mPresenter field through injectMPresenter.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentTypeFragment_MembersInjector implements MembersInjector<CommentTypeFragment> {
  private final Provider<CommentTypeMvpPresenter<CommentTypeMvpView>> mPresenterProvider;

  public CommentTypeFragment_MembersInjector(
      Provider<CommentTypeMvpPresenter<CommentTypeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentTypeFragment> create(
      Provider<CommentTypeMvpPresenter<CommentTypeMvpView>> mPresenterProvider) {
    return new CommentTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentTypeFragment instance) {
    // The provider is asked anew on each call; whether that yields a shared or a fresh presenter
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommentTypeFragment instance,
      CommentTypeMvpPresenter<CommentTypeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
