/*
 * Binds MoreDestActivity's annotated views and its back-button click, and undoes both in unbind.
 * The constructor looks up each view under a root view and writes it into the activity's fields.
 * unbind nulls those fields, removes the listener and may run once only.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.more;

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

public class MoreDestActivity_ViewBinding implements Unbinder {
  private MoreDestActivity target;

  private View toolbarBackView;

  @UiThread
  public MoreDestActivity_ViewBinding(MoreDestActivity target) {
    // When only the activity is given, the window's decor view is the root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDestActivity_ViewBinding(final MoreDestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.tvRcmmName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'tvRcmmName'", TextView.class);
    target.mRecommendRec = Utils.findRequiredViewAsType(source, R.id.rec_dest_recommend, "field 'mRecommendRec'", RecyclerView.class);
    target.mCityRec = Utils.findRequiredViewAsType(source, R.id.rec_dest_city, "field 'mCityRec'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has passed on, so a
    // double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDestActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRefresh = null;
    target.tvRcmmName = null;
    target.mRecommendRec = null;
    target.mCityRec = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
