/*
 * ButterKnife binding for CultureListActivity. It fills the title, refresh frame and recycler
 * fields from the view tree and wires the toolbar back view to onBackClick. unbind nulls those
 * fields and removes the listener. The one-argument constructor searches the window's decor view.
 */
package com.solrovex.yjsx.mvp.ui.function.culture.list;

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

public class CultureListActivity_ViewBinding implements Unbinder {
  private CultureListActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View view2131297880;

  @UiThread
  public CultureListActivity_ViewBinding(CultureListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CultureListActivity_ViewBinding(CultureListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, so the layouts must
    // contain these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mCultureRec = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mCultureRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    // The debouncing listener drops rapid repeated clicks before calling onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CultureListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mPtrFrame = null;
    target.mCultureRec = null;

    view2131297880.setOnClickListener(null);
    view2131297880 = null;
  }
}
