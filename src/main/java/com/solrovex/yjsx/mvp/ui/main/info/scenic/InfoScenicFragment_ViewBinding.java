/*
 * Binds the fragment's pull frame and recycler view to views found by id in the inflated layout,
 * and clears them again. The constructor looks up both views and fails if either is missing or has
 * the wrong type; unbind nulls both fields.
 */
package com.solrovex.yjsx.mvp.ui.main.info.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class InfoScenicFragment_ViewBinding implements Unbinder {
  private InfoScenicFragment target;

  @UiThread
  public InfoScenicFragment_ViewBinding(InfoScenicFragment target, View source) {
    this.target = target;

    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.in_ptr_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mScenicRec = Utils.findRequiredViewAsType(source, R.id.in_recycler_view, "field 'mScenicRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoScenicFragment target = this.target;
    // A second unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.mScenicRec = null;
  }
}
