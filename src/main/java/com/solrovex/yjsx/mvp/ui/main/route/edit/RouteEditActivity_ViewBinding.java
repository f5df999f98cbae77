/*
 * Connects RouteEditActivity to its layout. It looks up the title, the two recyclers and the
 * modify text in the window's decor view or in a given root, and stores them in the activity's
 * fields. It attaches click listeners that call the activity's back, add-day, add-item, modify and
 * save handlers. unbind reverses all of this.
 */
package com.solrovex.yjsx.mvp.ui.main.route.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class RouteEditActivity_ViewBinding implements Unbinder {
  private RouteEditActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131297880;

  private View view2131297633;

  private View view2131297626;

  private View view2131297625;

  private View view2131297634;

  @UiThread
  public RouteEditActivity_ViewBinding(RouteEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteEditActivity_ViewBinding(final RouteEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mDayRecycler = Utils.findRequiredViewAsType(source, R.id.route_edit_date_recycler, "field 'mDayRecycler'", RecyclerView.class);
    target.mContentRecycler = Utils.findRequiredViewAsType(source, R.id.route_edit_content_recycler, "field 'mContentRecycler'", RecyclerView.class);
    // The modify text is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.route_edit_text_modify, "field 'tvModify' and method 'onModifyClick'");
    target.tvModify = Utils.castView(view, R.id.route_edit_text_modify, "field 'tvModify'", TextView.class);
    view2131297633 = view;
    // The ButterKnife debouncing listener drops a click that follows another too closely, so a
    // handler isn't run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_edit_add_date, "method 'onAddDayClick'");
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_edit_add_content, "method 'onAddRouteClick'");
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRouteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_edit_text_save, "method 'onSaveClick'");
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteEditActivity target = this.target;
    // Bindings can be cleared once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mDayRecycler = null;
    target.mContentRecycler = null;
    target.tvModify = null;

    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
  }
}
