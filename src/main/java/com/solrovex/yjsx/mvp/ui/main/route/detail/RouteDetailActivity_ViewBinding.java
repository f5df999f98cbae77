/*
 * Connects RouteDetailActivity's title view and its two lists to a view tree by looking each one
 * up by id. It also wires the back view to onBackClick and the edit view to onEditClick through
 * debouncing listeners. Every lookup is required, so a missing id fails when the constructor runs.
 * unbind clears the fields and both listeners, and a second call throws.
 */
package com.solrovex.yjsx.mvp.ui.main.route.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class RouteDetailActivity_ViewBinding implements Unbinder {
  private RouteDetailActivity target;

  /**
   * Each clickable view is kept in a field so that unbind can remove its listener.
   */
  private View view2131297880;

  private View view2131297353;

  @UiThread
  public RouteDetailActivity_ViewBinding(RouteDetailActivity target) {
    // The window's decor view is the root here, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteDetailActivity_ViewBinding(final RouteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mDayRecycler = Utils.findRequiredViewAsType(source, R.id.my_route_recycler_days, "field 'mDayRecycler'", RecyclerView.class);
    target.infoRecycler = Utils.findRequiredViewAsType(source, R.id.my_route_recycler_info, "field 'infoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_route_detail_edit_frm, "method 'onEditClick'");
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.tvTitle = null;
    target.mDayRecycler = null;
    target.infoRecycler = null;

    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
  }
}
