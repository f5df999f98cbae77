/*
 * Creates CalendarPickerPresenter instances for injection. Each get call pulls the current values
 * from the three providers and builds a new presenter, so nothing is cached here. V is only
 * carried through to the presenter's type.
 */
package com.solrovex.yjsx.mvp.ui.common.calender.picker;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CalendarPickerPresenter_Factory<V extends CalendarPickerMvpView>
    implements Factory<CalendarPickerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether each presenter gets its own disposable container depends on this provider. Sharing one
   * would let one presenter's onDetach dispose the others' subscriptions.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CalendarPickerPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CalendarPickerPresenter<V> get() {
    // The arguments follow constructor order: data manager, scheduler provider, disposable
    // container.
    return new CalendarPickerPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The static create lets callers infer V instead of spelling it out on the constructor.
   */
  public static <V extends CalendarPickerMvpView> CalendarPickerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CalendarPickerPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
