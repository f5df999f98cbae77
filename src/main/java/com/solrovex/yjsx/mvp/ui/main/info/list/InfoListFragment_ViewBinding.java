/*
 * Butter Knife binding. On construction it finds the refresh frame and the recycler in the source
 * view by id and stores them in the fragment's fields; unbind clears both fields and drops the
 * target.
 */
package com.solrovex.yjsx.mvp.ui.main.info.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class InfoListFragment_ViewBinding implements Unbinder {
  private InfoListFragment target;

  @UiThread
  public InfoListFragment_ViewBinding(InfoListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing from the layout
    // or the view has the wrong type.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.info_list_ptr_layout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mInfoRecycler = Utils.findRequiredViewAsType(source, R.id.info_list_recycler, "field 'mInfoRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoListFragment target = this.target;
    // The target is nulled just below, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.mInfoRecycler = null;
  }
}
