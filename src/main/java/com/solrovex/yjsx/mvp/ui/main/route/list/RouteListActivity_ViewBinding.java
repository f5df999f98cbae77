/*
 * Binds RouteListActivity's title, pull container and recycler fields, and wires the back and
 * custom-route clicks to the activity's handlers. The constructor does every lookup against one
 * root view. unbind reverses the bindings, and the clicked views are kept in fields so their
 * listeners can be removed then.
 */
package com.solrovex.yjsx.mvp.ui.main.route.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RouteListActivity_ViewBinding implements Unbinder {
  private RouteListActivity target;

  private View view2131297880;
  private View view2131297352;

  @UiThread
  public RouteListActivity_ViewBinding(RouteListActivity target) {
    // This form uses the window's decor view as the root, so every bound id must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteListActivity_ViewBinding(final RouteListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame =
        Utils.findRequiredViewAsType(
            source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mRouteRecycler =
        Utils.findRequiredViewAsType(
            source, R.id.in_recycler_view, "field 'mRouteRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one quick double tap does
    // not run onBackClick twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onBackClick();
          }
        });
    view = Utils.findRequiredView(source, R.id.my_route_custom_layout, "method 'onCustomClick'");
    view2131297352 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onCustomClick();
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mRouteRecycler = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // handlers.
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
  }
}
