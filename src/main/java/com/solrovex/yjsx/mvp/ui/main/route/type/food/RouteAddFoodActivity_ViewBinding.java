/*
 * Binds RouteAddFoodActivity's title, pull-to-refresh frame and recycler fields, plus its back and
 * complete buttons. The constructor looks up each view in the given root, which defaults to the
 * window's decor view. A missing view, or one of the wrong class for the three fields, makes the
 * lookup throw. The two buttons get debouncing listeners that call onBackClick and
 * onCompleteClick.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.food;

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

public class RouteAddFoodActivity_ViewBinding implements Unbinder {
  private RouteAddFoodActivity target;

  private View view2131297880;

  private View view2131296621;

  @UiThread
  public RouteAddFoodActivity_ViewBinding(RouteAddFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteAddFoodActivity_ViewBinding(final RouteAddFoodActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.food_add_complete, "method 'onCompleteClick'");
    view2131296621 = view;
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
    // The local copy lets the activity's fields be cleared after this.target is set to null, so a
    // second unbind throws at the check below.
    RouteAddFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mContentRecycler = null;

    // Only the two button views are kept here; the other three live in the activity and are
    // cleared through it above.
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
  }
}
