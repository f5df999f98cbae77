/*
 * Binds the activity's views and its back-button click after setContentView has run. The
 * constructor looks up the title, the pull-to-refresh container and the recycler by ID, and writes
 * them into the activity's fields. It also wires the back view to onBackClick through a debouncing
 * listener. unbind reverses all of this exactly once.
 */
package com.solrovex.yjsx.mvp.ui.main.route.dest;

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

public class GZRouteAddDestActivity_ViewBinding implements Unbinder {
  private GZRouteAddDestActivity target;

  private View toolbarBackView;

  @UiThread
  public GZRouteAddDestActivity_ViewBinding(GZRouteAddDestActivity target) {
    // Uses the window's decor view as the root, so every ID is resolved against the whole inflated
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZRouteAddDestActivity_ViewBinding(final GZRouteAddDestActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the ID is missing or has a different type; the quoted field name
    // appears in that failure.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mDestRecycler = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mDestRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    // Kept so that unbind can detach the listener later.
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers onBackClick only
    // once.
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
    GZRouteAddDestActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mDestRecycler = null;

    // Clears the listener so the view no longer references the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
