/*
 * Adapts ActivityModule's provideCommentTypePresenter method to a Factory of
 * CommentTypeMvpPresenter<CommentTypeMvpView>. Each get() pulls a concrete CommentTypePresenter
 * from the held provider, passes it to the module and returns the module's answer typed as the
 * interface. Neither path accepts a null result. The static create wraps a module and provider,
 * and the static proxy method skips the provider by taking the presenter as an argument.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypeMvpView;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCommentTypePresenterFactory
    implements Factory<CommentTypeMvpPresenter<CommentTypeMvpView>> {
  private final ActivityModule module;

  /**
   * Not read until get() runs, so the presenter is not built when this factory is constructed.
   */
  private final Provider<CommentTypePresenter<CommentTypeMvpView>> presenterProvider;

  public ActivityModule_ProvideCommentTypePresenterFactory(
      ActivityModule module, Provider<CommentTypePresenter<CommentTypeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommentTypeMvpPresenter<CommentTypeMvpView> get() {
    // Throws NullPointerException with this message if provideCommentTypePresenter returns null.
    return Preconditions.checkNotNull(
        module.provideCommentTypePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideCommentTypePresenterFactory create(
      ActivityModule module, Provider<CommentTypePresenter<CommentTypeMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCommentTypePresenterFactory(module, presenterProvider);
  }

  /**
   * Uses the given instance and presenter as they are, so no provider lookup happens on this path.
   */
  public static CommentTypeMvpPresenter<CommentTypeMvpView> proxyProvideCommentTypePresenter(
      ActivityModule instance, CommentTypePresenter<CommentTypeMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideCommentTypePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
