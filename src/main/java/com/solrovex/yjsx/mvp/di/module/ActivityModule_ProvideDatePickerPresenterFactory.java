/*
 * Supplies the CalendarPickerMvpPresenter binding through
 * ActivityModule.provideDatePickerPresenter, feeding it a CalendarPickerPresenter pulled from the
 * provider. The module method and the factory carry the DatePicker name, but the type bound and
 * returned is the CalendarPicker presenter interface.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerMvpPresenter;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerMvpView;
import com.solrovex.yjsx.mvp.ui.common.calender.picker.CalendarPickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDatePickerPresenterFactory
    implements Factory<CalendarPickerMvpPresenter<CalendarPickerMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete CalendarPickerPresenter; consulted only inside get, never in the
   * constructor.
   */
  private final Provider<CalendarPickerPresenter<CalendarPickerMvpView>> presenterProvider;

  public ActivityModule_ProvideDatePickerPresenterFactory(
      ActivityModule module,
      Provider<CalendarPickerPresenter<CalendarPickerMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Calls the provider, then the module, then checks the result; a null raises
   * NullPointerException with this message instead of being returned.
   */
  @Override
  public CalendarPickerMvpPresenter<CalendarPickerMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideDatePickerPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDatePickerPresenterFactory create(
      ActivityModule module,
      Provider<CalendarPickerPresenter<CalendarPickerMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDatePickerPresenterFactory(module, presenterProvider);
  }

  /**
   * Same module call and null check for a presenter the caller already holds, without a factory
   * instance.
   */
  public static CalendarPickerMvpPresenter<CalendarPickerMvpView> proxyProvideDatePickerPresenter(
      ActivityModule instance, CalendarPickerPresenter<CalendarPickerMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDatePickerPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
