/*
 * Binds HistoryListActivity's views and back button. The constructor looks up each required view
 * in the source and stores it in the activity's fields, then wires the back view to onBackClick.
 * unbind reverses this once by nulling the fields and removing the listener, and a second call
 * throws. The one-argument constructor uses the window's decor view as the source.
 */
package com.solrovex.yjsx.mvp.ui.function.history.list;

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

public class HistoryListActivity_ViewBinding implements Unbinder {
  private HistoryListActivity target;

  private View view2131297880;

  @UiThread
  public HistoryListActivity_ViewBinding(HistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryListActivity_ViewBinding(final HistoryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the string names
    // the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mHistoryRec = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mHistoryRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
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
    HistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mHistoryRec = null;

    // The back view is kept in a field so its listener can be removed here.
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
  }
}
