/*
 * Fills CalendarPickerActivity's injected field. injectMembers takes a value from the provider and
 * assigns it to mPresenter directly, which works only because that field is not private.
 */
package com.solrovex.yjsx.mvp.ui.common.calender.picker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarPickerActivity_MembersInjector
    implements MembersInjector<CalendarPickerActivity> {
  /**
   * Supplies a new value on each injection, or a shared one, depending on how the provider is
   * scoped.
   */
  private final Provider<CalendarPickerMvpPresenter<CalendarPickerMvpView>> mPresenterProvider;

  public CalendarPickerActivity_MembersInjector(
      Provider<CalendarPickerMvpPresenter<CalendarPickerMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalendarPickerActivity> create(
      Provider<CalendarPickerMvpPresenter<CalendarPickerMvpView>> mPresenterProvider) {
    return new CalendarPickerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarPickerActivity instance) {
    // Provider.get is called once per injection, so each activity instance gets whatever the
    // provider returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CalendarPickerActivity instance,
      CalendarPickerMvpPresenter<CalendarPickerMvpView> mPresenter) {
    // Plain field assignment; the activity must not read mPresenter before this runs.
    instance.mPresenter = mPresenter;
  }
}
