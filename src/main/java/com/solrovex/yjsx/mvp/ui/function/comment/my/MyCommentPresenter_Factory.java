/*
 * Dagger factory that builds a new MyCommentPresenter on every get() call. The data manager,
 * scheduler provider and composite disposable are each taken from their providers at that moment,
 * not when the factory is made. The static create method only wraps the three providers, and no
 * instance is cached here.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.my;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyCommentPresenter_Factory<V extends MyCommentMvpView> implements Factory<MyCommentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyCommentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyCommentPresenter<V> get() {
    // Each call makes a separate presenter, so sharing one between objects depends on how the
    // component scopes this binding.
    return new MyCommentPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends MyCommentMvpView> MyCommentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyCommentPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
