/*
 * Builds a new CommentTypePresenter on every get, taking a DataManager, SchedulerProvider and
 * CompositeDisposable from the three providers at that moment. create is the static entry point
 * that wires the providers in.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CommentTypePresenter_Factory<V extends CommentTypeMvpView> implements Factory<CommentTypePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CommentTypePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CommentTypePresenter<V> get() {
    // Whether these pieces are shared between presenters depends on each provider's scope, not on
    // this factory.
    return new CommentTypePresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is inferred at the call site, so one factory class serves any view subtype.
   */
  public static <V extends CommentTypeMvpView> CommentTypePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CommentTypePresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
