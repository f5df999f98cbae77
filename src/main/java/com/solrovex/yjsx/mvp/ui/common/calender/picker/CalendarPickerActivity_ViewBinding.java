/*
 * View binding for CalendarPickerActivity. The constructor looks up the title and calendar views
 * and wires the back button to onBackClick. It throws if any required id is missing from the
 * source view. unbind clears all of this, and it can run only once.
 */
package com.solrovex.yjsx.mvp.ui.common.calender.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;
import com.squareup.timessquare.CalendarPickerView;

public class CalendarPickerActivity_ViewBinding implements Unbinder {
  private CalendarPickerActivity target;

  private View view7f0b0028;

  @UiThread
  public CalendarPickerActivity_ViewBinding(CalendarPickerActivity target) {
    // With only the activity given, the whole window's decor view is searched. Views from the
    // content layout and from the title view added to the toolbar are therefore both found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarPickerActivity_ViewBinding(final CalendarPickerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_picker_view, "field 'mCalendarView'", CalendarPickerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    // Kept so unbind can remove the click listener later.
    view7f0b0028 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarPickerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mCalendarView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0b0028.setOnClickListener(null);
    view7f0b0028 = null;
  }
}
