/*
 * Binds the activity's title, refresh container and recycler fields, and its back button, to views
 * found under the window's decor view, and undoes all of it in unbind.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list;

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

public class LineListActivity_ViewBinding implements Unbinder {
  private LineListActivity target;

  private View toolbarBackView;

  @UiThread
  public LineListActivity_ViewBinding(LineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineListActivity_ViewBinding(final LineListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mLineRec = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mLineRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    // The debouncing listener drops repeat taps that come too close together before it forwards to
    // onBackClick.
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
    LineListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mLineRec = null;

    // The back view's listener is removed so it no longer holds the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
