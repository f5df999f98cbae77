/*
 * Creates the MyCommentMvpPresenter<MyCommentMvpView> handed out for injection. A
 * MyCommentPresenter is drawn from presenterProvider, then
 * ActivityModule.provideMyCommentPresenter maps it to the interface type.
 * Preconditions.checkNotNull guards the result, so a null return ends in NullPointerException.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentMvpView;
import com.solrovex.yjsx.mvp.ui.function.comment.my.MyCommentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCommentPresenterFactory
    implements Factory<MyCommentMvpPresenter<MyCommentMvpView>> {
  private final ActivityModule module;

  /**
   * This Provider, not the factory, decides whether repeated get() calls share one
   * MyCommentPresenter.
   */
  private final Provider<MyCommentPresenter<MyCommentMvpView>> presenterProvider;

  public ActivityModule_ProvideMyCommentPresenterFactory(
      ActivityModule module, Provider<MyCommentPresenter<MyCommentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call takes two steps in a fixed order: obtain the MyCommentPresenter, then let the module
   * produce the returned value.
   */
  @Override
  public MyCommentMvpPresenter<MyCommentMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideMyCommentPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; both arguments are stored as given.
   */
  public static ActivityModule_ProvideMyCommentPresenterFactory create(
      ActivityModule module, Provider<MyCommentPresenter<MyCommentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMyCommentPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the module method on a caller-supplied MyCommentPresenter and null-checks the result.
   */
  public static MyCommentMvpPresenter<MyCommentMvpView> proxyProvideMyCommentPresenter(
      ActivityModule instance, MyCommentPresenter<MyCommentMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideMyCommentPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
