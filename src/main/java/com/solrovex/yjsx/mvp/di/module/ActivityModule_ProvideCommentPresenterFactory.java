/*
 * Produces the comment-list presenter behind CommentMvpPresenter: a CommentPresenter from the
 * provider is handed to ActivityModule.provideCommentPresenter, and the result must not be null.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentMvpView;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores only the module and provider, so any reuse of presenters comes from presenterProvider.
 */
public final class ActivityModule_ProvideCommentPresenterFactory
    implements Factory<CommentMvpPresenter<CommentMvpView>> {
  private final ActivityModule module;

  private final Provider<CommentPresenter<CommentMvpView>> presenterProvider;

  public ActivityModule_ProvideCommentPresenterFactory(
      ActivityModule module,
      Provider<CommentPresenter<CommentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call reads the provider once and throws with the message below when the module yields
   * null.
   */
  @Override
  public CommentMvpPresenter<CommentMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideCommentPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just wraps the constructor; the factory it returns does not memoize.
   */
  public static ActivityModule_ProvideCommentPresenterFactory create(
      ActivityModule module,
      Provider<CommentPresenter<CommentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCommentPresenterFactory(module, presenterProvider);
  }

  /**
   * For a caller that already holds a presenter: it runs the module method with the same null
   * check and never touches a provider.
   */
  public static CommentMvpPresenter<CommentMvpView> proxyProvideCommentPresenter(
      ActivityModule instance, CommentPresenter<CommentMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideCommentPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
