/*
 * Calendar picker view contract, declaring nothing beyond MvpView.
 */
package com.solrovex.yjsx.mvp.ui.common.calender.picker;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface CalendarPickerMvpView extends MvpView {
}
