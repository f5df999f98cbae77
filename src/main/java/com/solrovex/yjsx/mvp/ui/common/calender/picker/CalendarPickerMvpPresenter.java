/*
 * Calendar picker presenter contract, typed to its view, adding no methods.
 */
package com.solrovex.yjsx.mvp.ui.common.calender.picker;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface CalendarPickerMvpPresenter<V extends CalendarPickerMvpView> extends MvpPresenter<V> {
}
