/*
 * Binds RouteFragment's views. The constructor looks up each required view in the inflated layout,
 * casts it to the field's type and assigns it, then attaches debounced click listeners that call
 * onBackClick and onNextClick. References to the two clickable views are kept so that unbind can
 * remove their listeners. unbind clears every field and listener and works only once; a second
 * call throws.
 */
package com.solrovex.yjsx.mvp.ui.main.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RouteFragment_ViewBinding implements Unbinder {
  private RouteFragment target;

  private View view2131297880;

  private View view2131297635;

  @UiThread
  public RouteFragment_ViewBinding(final RouteFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the id is missing from the layout,
    // because required lookups throw instead of returning null.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    view2131297880 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not run onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mDestRecycler = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mDestRecycler'", RecyclerView.class);
    target.mAddedRecycler = Utils.findRequiredViewAsType(source, R.id.route_home_selected_recycler, "field 'mAddedRecycler'", RecyclerView.class);
    target.mCheckElder = Utils.findRequiredViewAsType(source, R.id.route_plan_include_elder, "field 'mCheckElder'", CheckBox.class);
    target.mCheckChild = Utils.findRequiredViewAsType(source, R.id.route_plan_include_children, "field 'mCheckChild'", CheckBox.class);
    // This view has no field and only its listener is bound, so the reference kept below is
    // unbind's only handle on it.
    view = Utils.findRequiredView(source, R.id.route_home_next, "method 'onNextClick'");
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteFragment target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mDestRecycler = null;
    target.mAddedRecycler = null;
    target.mCheckElder = null;
    target.mCheckChild = null;

    // Listeners are removed so these views no longer call into the fragment.
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
  }
}
