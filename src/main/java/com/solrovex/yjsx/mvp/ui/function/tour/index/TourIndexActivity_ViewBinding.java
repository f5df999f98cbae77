/*
 * Looks up TourIndexActivity's title, refresh container, scroll root, three lists, divider line
 * and line heading by id, and routes taps on the back button to onBackClick. unbind clears every
 * field it set and removes the listener, and it may run only once.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TourIndexActivity_ViewBinding implements Unbinder {
  private TourIndexActivity target;

  private View view7f0b0028;

  @UiThread
  public TourIndexActivity_ViewBinding(TourIndexActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourIndexActivity_ViewBinding(final TourIndexActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.ctl_scroll_root, "field 'mRoot'", ConstraintLayout.class);
    target.mMapRec = Utils.findRequiredViewAsType(source, R.id.rec_tour_map, "field 'mMapRec'", RecyclerView.class);
    target.mMenuRec = Utils.findRequiredViewAsType(source, R.id.rec_tour_menu, "field 'mMenuRec'", RecyclerView.class);
    // vLine is declared as a plain View, so no type check is needed here.
    target.vLine = Utils.findRequiredView(source, R.id.v_split_line, "field 'vLine'");
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_tour_line_name, "field 'tvLineName'", TextView.class);
    target.mLineRec = Utils.findRequiredViewAsType(source, R.id.rec_tour_line, "field 'mLineRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    // Keeps the back view so unbind can remove its listener later.
    view7f0b0028 = view;
    // DebouncingOnClickListener collapses taps that arrive close together, so repeated taps do not
    // trigger several back presses.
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
    TourIndexActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after unbind is also why onCompleteRefresh checks mPtrFrame for null.
    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mRoot = null;
    target.mMapRec = null;
    target.mMenuRec = null;
    target.vLine = null;
    target.tvLineName = null;
    target.mLineRec = null;

    // Removes the listener so the back view no longer holds a reference to the activity.
    view7f0b0028.setOnClickListener(null);
    view7f0b0028 = null;
  }
}
