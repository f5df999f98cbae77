/*
 * Finds the title, the refresh frame and the list in the activity and stores them in its fields.
 * It also wires the back button to onBackClick. unbind clears the fields and removes the click
 * listener.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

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

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * Keeps the back button view so that unbind can detach its listener later.
   */
  private View view7f090658;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mMoreRec = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mMoreRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f090658 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not run onBackClick
    // twice.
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
    MoreActivity target = this.target;
    // After the first unbind, target is null and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mMoreRec = null;

    // Removing the listener stops the view from holding the activity through the lambda's captured
    // target.
    view7f090658.setOnClickListener(null);
    view7f090658 = null;
  }
}
