/*
 * Connects the activity's title, pull-to-refresh frame and recycler fields to views under a root,
 * and routes the back button to onBackClick. Every lookup is required, so a missing id or wrong
 * view type throws instead of leaving a field null. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.solrovex.yjsx.mvp.ui.function.list.other;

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

public class SxOtherListActivity_ViewBinding implements Unbinder {
  private SxOtherListActivity target;

  private View view738;

  @UiThread
  public SxOtherListActivity_ViewBinding(SxOtherListActivity target) {
    // Without an explicit root, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SxOtherListActivity_ViewBinding(final SxOtherListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mOtherRec = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mOtherRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    // Kept so unbind can remove the click listener from the back button.
    view738 = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps call
    // onBackClick only once.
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
    SxOtherListActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mOtherRec = null;

    view738.setOnClickListener(null);
    view738 = null;
  }
}
