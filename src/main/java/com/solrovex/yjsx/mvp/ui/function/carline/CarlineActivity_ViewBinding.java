/*
 * Binds CarlineActivity's two ButterKnife fields: the constructor finds the refresh layout and the
 * recycler in the given view, checks that each exists and has the expected type, and assigns them.
 */
package com.solrovex.yjsx.mvp.ui.function.carline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CarlineActivity_ViewBinding implements Unbinder {
  private CarlineActivity target;

  @UiThread
  public CarlineActivity_ViewBinding(CarlineActivity target) {
    // With no view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarlineActivity_ViewBinding(CarlineActivity target, View source) {
    this.target = target;

    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.info_list_ptr_layout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mInfoRecycler = Utils.findRequiredViewAsType(source, R.id.info_list_recycler, "field 'mInfoRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarlineActivity target = this.target;
    // A second unbind throws; the first one clears the target and both fields so the views can be
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.mInfoRecycler = null;
  }
}
