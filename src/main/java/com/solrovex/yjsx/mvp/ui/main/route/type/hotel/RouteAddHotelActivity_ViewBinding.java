/*
 * Binds RouteAddHotelActivity's title, pull-to-refresh frame and recycler to views found under the
 * decor view. It also attaches debounced click listeners that forward to onBackClick and
 * onCompleteClick. The two clicked views are kept in fields so that unbind can remove their
 * listeners. unbind nulls the activity's view fields and may run once per binding.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.hotel;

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

public class RouteAddHotelActivity_ViewBinding implements Unbinder {
  private RouteAddHotelActivity target;

  private View view2131297880;

  private View view2131296682;

  @UiThread
  public RouteAddHotelActivity_ViewBinding(RouteAddHotelActivity target) {
    // The one-argument form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteAddHotelActivity_ViewBinding(final RouteAddHotelActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing from the layout or has the wrong type,
    // so layout changes surface at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mContentRecycler = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mContentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_add_complete, "method 'onCompleteClick'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteAddHotelActivity target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mContentRecycler = null;

    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
  }
}
